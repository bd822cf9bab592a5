/*
 * Runs MdwCallService88006 in a minimal Spring context against an in-process BackendServer stub.
 * It checks a period query that returns transfer records, a badly formatted start date answered
 * with an error code, and a request without any TipoConsulta that the service refuses by throwing.
 * The stub's free port reaches the service through a dynamically registered mdw.url.
 */
package com.orange.mdw88006;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.model.xmlRequest88006.DatosFijos;
import com.orange.model.xmlRequest88006.TipoConsulta;
import com.orange.model.xmlRequest88006.XMLPeticion;
import com.orange.model.xmlResponse88006.XMLRespuesta;
import com.orange.stubs.backend.BackendServer;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Llamada 88006 a traves de MDWService contra el backend sustituto.
 */
@SpringJUnitConfig(MdwCallService88006.class)
class MdwCallService88006Test {

	/**
	 * Static so the static property source and AfterAll hook share one stub for all tests in the
	 * class.
	 */
	private static BackendServer backend;

	@Autowired
	private MdwCallService88006 service;

	@DynamicPropertySource
	static void mdw(DynamicPropertyRegistry registry) throws IOException {
		backend = BackendServer.start(0);
		registry.add("mdw.url", () -> "http://localhost:" + backend.getPort() + "/mdw/");
	}

	@AfterAll
	static void parar() {
		backend.stop();
	}

	/**
	 * With conTipoConsulta false the TipoConsulta list stays empty, although DatosFijos marks that
	 * element required.
	 */
	private static XMLPeticion peticion(String fechaInicio, boolean conTipoConsulta) {
		DatosFijos datos = new DatosFijos();
		datos.setMSISDN("600000009");
		datos.setFechaInicio(fechaInicio);
		datos.setFechaFin("15/11/2016");
		if (conTipoConsulta) {
			TipoConsulta tipo = new TipoConsulta();
			tipo.setTipo("infoSaldo_ok");
			// DatosFijos has no setter for this list, so entries are added through the live list
			// its getter creates on demand.
			datos.getTipoConsulta().add(tipo);
		}
		XMLPeticion peticion = new XMLPeticion();
		peticion.setDatosFijos(datos);
		return peticion;
	}

	@Test
	void traspasosDelPeriodoYFechaNoValida() throws MdWException {
		XMLRespuesta respuesta = service.llamadaMDW88006(peticion("15/10/2016", true));
		assertNull(respuesta.getError());
		// The stub returns four REGTRASPASO records for this period; the first has servicio
		// ENVIO_SALDO.
		assertEquals(4, respuesta.getREGTRASPASO().size());
		assertEquals("ENVIO_SALDO", respuesta.getREGTRASPASO().get(0).getServicio());
		// DatosFijos sends dates as the caller writes them, so the day/month/year start date works
		// while 2016-10-15 gets an Error block with Codigo 88670.
		assertEquals("88670", service.llamadaMDW88006(peticion("2016-10-15", true)).getError().getCodigo());
	}

	@Test
	void peticionQueIncumpleElEsquemaNoSeEnvia() {
		// With no TipoConsulta entry the call must throw MdWException carrying the invalid-request
		// code.
		MdWException e = assertThrows(MdWException.class, () -> service.llamadaMDW88006(peticion("15/10/2016", false)));
		assertEquals(MdWErrorEnum.ERROR_PETICION_NO_VALIDA.getCode(), e.getCode());
	}
}
