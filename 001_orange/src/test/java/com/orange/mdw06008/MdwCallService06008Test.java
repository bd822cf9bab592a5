/*
 * Runs MdwCallService06008 in a minimal Spring context against an in-process BackendServer stub.
 * It checks a transfer accepted without error, a transfer answered with an Error block, and a
 * request the service refuses by throwing. The stub's port is known only once it has started, so
 * mdw.url is registered dynamically and the service is built already pointing at it.
 */
package com.orange.mdw06008;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.model.xmlRequest06008.DatosTraspaso;
import com.orange.model.xmlRequest06008.XMLPeticion;
import com.orange.stubs.backend.BackendServer;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Llamada 06008 a traves de MDWService contra el backend sustituto.
 */
@SpringJUnitConfig(MdwCallService06008.class)
class MdwCallService06008Test {

	/**
	 * Static because the static property source and the AfterAll hook both reach it; one stub
	 * serves every test in the class.
	 */
	private static BackendServer backend;

	@Autowired
	private MdwCallService06008 service;

	@DynamicPropertySource
	static void mdw(DynamicPropertyRegistry registry) throws IOException {
		// Port 0 lets the operating system choose a free port, which getPort then reads back for
		// the URL.
		backend = BackendServer.start(0);
		registry.add("mdw.url", () -> "http://localhost:" + backend.getPort() + "/mdw/");
	}

	@AfterAll
	static void parar() {
		backend.stop();
	}

	/**
	 * Only importe and tipoOperacion vary between tests; both MSISDNs and the canal stay fixed.
	 */
	private static XMLPeticion peticion(String importe, String tipoOperacion) {
		DatosTraspaso datos = new DatosTraspaso();
		datos.setMSISDNDonante("600000009");
		datos.setMSISDNReceptor("600000002");
		datos.setImporte(importe);
		datos.setTipoOperacion(tipoOperacion);
		datos.setCanal("NEOS");
		XMLPeticion peticion = new XMLPeticion();
		peticion.setDatosTraspaso(datos);
		return peticion;
	}

	@Test
	void traspasoCubiertoPorElSaldoYTraspasoSinSaldo() throws MdWException {
		assertNull(service.llamadaMDW06008(peticion("5", "ENVIO_SALDO")).getError());
		// The same request with importe 100000 is answered with an Error block whose Codigo is
		// -23, not with an exception.
		assertEquals("-23", service.llamadaMDW06008(peticion("100000", "ENVIO_SALDO")).getError().getCodigo());
	}

	@Test
	void peticionQueIncumpleElEsquemaNoSeEnvia() {
		// A null tipoOperacion must end in MdWException with the invalid-request code instead of a
		// returned response.
		MdWException e = assertThrows(MdWException.class, () -> service.llamadaMDW06008(peticion("5", null)));
		assertEquals(MdWErrorEnum.ERROR_PETICION_NO_VALIDA.getCode(), e.getCode());
	}
}
