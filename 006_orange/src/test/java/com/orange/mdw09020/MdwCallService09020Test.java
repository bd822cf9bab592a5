/*
 * Calls MdwCallService09020.llamadaMDW09020 against a BackendServer started in the same JVM, with
 * only the service bean in the Spring context. The server starts on a free port while the dynamic
 * properties are registered, and mdw.url points the service at its /mdw/ path. One test checks the
 * reply for a known line and the Error for an unknown one. The other checks that an invalid
 * request ends in an MdWException.
 */
package com.orange.mdw09020;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.model.xmlRequest09020.Solicitud;
import com.orange.model.xmlRequest09020.XMLPeticion;
import com.orange.model.xmlResponse09020.XMLRespuesta;
import com.orange.stubs.backend.BackendServer;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Llamada 09020 a traves de MDWService contra el backend sustituto.
 */
@SpringJUnitConfig(MdwCallService09020.class)
class MdwCallService09020Test {

	private static BackendServer backend;

	@Autowired
	private MdwCallService09020 service;

	@DynamicPropertySource
	static void mdw(DynamicPropertyRegistry registry) throws IOException {
		// Port 0 lets the system choose a free port, and getPort then reports it. The field is
		// static because this method and the AfterAll method are static.
		backend = BackendServer.start(0);
		registry.add("mdw.url", () -> "http://localhost:" + backend.getPort() + "/mdw/");
	}

	@AfterAll
	static void parar() {
		backend.stop();
	}

	/**
	 * Passing null for flagNoOCC leaves FlagNoOCC out of the marshalled XML, which the second test
	 * relies on.
	 */
	private static XMLPeticion peticion(String msisdn, String flagNoOCC) {
		Solicitud solicitud = new Solicitud();
		solicitud.setConsultaLigera("N");
		solicitud.setMSISDN(msisdn);
		solicitud.setSistema("WSS");
		solicitud.setFechaDesde("20261217");
		solicitud.setFechaHasta("20261217");
		solicitud.setFlagNoOCC(flagNoOCC);
		XMLPeticion peticion = new XMLPeticion();
		peticion.setSolicitud(solicitud);
		return peticion;
	}

	@Test
	void serviciosDeLaLineaYLineaDesconocida() throws MdWException {
		XMLRespuesta respuesta = service.llamadaMDW09020(peticion("600000004", "X"));
		assertNull(respuesta.getError());
		assertEquals(3, respuesta.getRespuesta().size());
		assertEquals("ACTIVA", respuesta.getRespuesta().get(0).getEstado());
		assertEquals("PRODUCTO", respuesta.getRespuesta().get(0).getParametrosPromo().get(0).getNombre());
		assertEquals("-1", service.llamadaMDW09020(peticion("655555555", "X")).getError().getCodigo());
	}

	@Test
	void peticionQueIncumpleElEsquemaNoSeEnvia() {
		MdWException e = assertThrows(MdWException.class, () -> service.llamadaMDW09020(peticion("600000004", null)));
		assertEquals(MdWErrorEnum.ERROR_PETICION_NO_VALIDA.getCode(), e.getCode());
	}
}
