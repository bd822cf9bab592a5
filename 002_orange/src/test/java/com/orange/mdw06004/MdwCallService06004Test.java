/*
 * Runs MdwCallService06004 in a minimal Spring context against an in-process BackendServer stub.
 * One test compares a known line, which gets no Error block, with an unknown one, which gets an
 * error code. The other test checks that an incomplete request is refused by throwing. The stub's
 * free port is wired in through a dynamic mdw.url property before the service bean is created.
 */
package com.orange.mdw06004;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.model.xmlRequest06004.DatosHistorico;
import com.orange.model.xmlRequest06004.RecargaPromocion;
import com.orange.model.xmlRequest06004.Servicio;
import com.orange.model.xmlRequest06004.XMLPeticion;
import com.orange.stubs.backend.BackendServer;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Llamada 06004 a traves de MDWService contra el backend sustituto.
 */
@SpringJUnitConfig(MdwCallService06004.class)
class MdwCallService06004Test {

	/**
	 * Static so the static property source and AfterAll hook share it; the single stub lives for
	 * the whole class.
	 */
	private static BackendServer backend;

	@Autowired
	private MdwCallService06004 service;

	@DynamicPropertySource
	static void mdw(DynamicPropertyRegistry registry) throws IOException {
		// Port 0 asks the operating system for any free port; getPort supplies the real number for
		// the URL.
		backend = BackendServer.start(0);
		registry.add("mdw.url", () -> "http://localhost:" + backend.getPort() + "/mdw/");
	}

	@AfterAll
	static void parar() {
		backend.stop();
	}

	/**
	 * Builds all three blocks each time, so only msisdn and idCanal change between cases while
	 * amount, method and detail stay fixed.
	 */
	private static XMLPeticion peticion(String msisdn, String idCanal) {
		Servicio servicio = new Servicio();
		servicio.setMSISDN(msisdn);
		RecargaPromocion recarga = new RecargaPromocion();
		recarga.setAmountEuros(2.5);
		DatosHistorico historico = new DatosHistorico();
		historico.setFechaRecarga("20261217120000");
		historico.setIdMetodo("M1");
		historico.setIdDetalle("D1");
		historico.setIdCanal(idCanal);
		XMLPeticion peticion = new XMLPeticion();
		peticion.setServicio(servicio);
		peticion.setRecargaPromocion(recarga);
		peticion.setDatosHistorico(historico);
		return peticion;
	}

	@Test
	void recargaPromocionalYLineaDesconocida() throws MdWException {
		assertNull(service.llamadaMDW06004(peticion("600000001", "WEB")).getError());
		assertEquals("-1", service.llamadaMDW06004(peticion("655555555", "WEB")).getError().getCodigo());
	}

	@Test
	void peticionQueIncumpleElEsquemaNoSeEnvia() {
		// Leaving idCanal null must make the service throw MdWException with the invalid-request
		// code.
		MdWException e = assertThrows(MdWException.class, () -> service.llamadaMDW06004(peticion("600000001", null)));
		assertEquals(MdWErrorEnum.ERROR_PETICION_NO_VALIDA.getCode(), e.getCode());
	}
}
