package com.orange;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Arranque del microservicio de saldos. Escanea com.orange: los controladores v1 y v2, sus
 * servicios, los servicios MdwCallService de las librerias MDW y el servicio de interacciones.
 * Activa los fallback de Hystrix, las tipificaciones asincronas y la recarga programada del
 * catalogo de productos.
 */
@SpringBootApplication
@EnableHystrix
@EnableAsync
@EnableScheduling
public class BucketBalanceApplication {

	public static void main(String[] args) {
		SpringApplication.run(BucketBalanceApplication.class, args);
	}
}
