/*
 * Runs MdwCallService06001 in a minimal Spring context against an in-process BackendServer stub.
 * The stub remembers earlier calls: two identical requests in a row get different answers, so the
 * test depends on call order. A second test checks that a request without a payment form is
 * refused by throwing. The stub's free port reaches the service through a dynamically registered
 * mdw.url.
 */
package com.orange.mdw06001;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mdw.exception.MdWException;
import com.orange.mdw.shared.MdWErrorEnum;
import com.orange.model.xmlRequest06001.Empleado;
import com.orange.model.xmlRequest06001.MetodoPago;
import com.orange.model.xmlRequest06001.OrdenServicioRecarga;
import com.orange.model.xmlRequest06001.Servicio;
import com.orange.model.xmlRequest06001.XMLPeticion;
import com.orange.stubs.backend.BackendServer;

import java.io.IOException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Llamada 06001 a traves de MDWService contra el backend sustituto.
 */
@SpringJUnitConfig(MdwCallService06001.class)
class MdwCallService06001Test {

	/**
	 * One static stub lives for the whole class, so anything it records during one call is still
	 * there for later calls.
	 */
	private static BackendServer backend;

	@Autowired
	private MdwCallService06001 service;

	@DynamicPropertySource
	static void mdw(DynamicPropertyRegistry registry) throws IOException {
		// Port 0 lets the operating system pick a free port, which getPort then supplies for the
		// URL.
		backend = BackendServer.start(0);
		registry.add("mdw.url", () -> "http://localhost:" + backend.getPort() + "/mdw/");
	}

	@AfterAll
	static void parar() {
		backend.stop();
	}

	/**
	 * Only formaDePago varies; the line, amount, channel and the rest of the order are the same in
	 * every request.
	 */
	private static XMLPeticion peticion(String formaDePago) {
		Servicio servicio = new Servicio();
		servicio.setMSISDN("600000001");
		MetodoPago metodoPago = new MetodoPago();
		metodoPago.setFormaDePago(formaDePago);
		OrdenServicioRecarga orden = new OrdenServicioRecarga();
		orden.setIdPeticionRecarga("1");
		orden.setMetodoRecarga("AS");
		orden.setCanal("NEOS");
		orden.setImporte("3");
		orden.setSistemaPeticionario("NEOS");
		orden.setFechaRecarga("20261217120000");
		Empleado empleado = new Empleado();
		empleado.setPrivilegeClass("");
		empleado.setUsuario("");
		XMLPeticion peticion = new XMLPeticion();
		peticion.setServicio(servicio);
		peticion.setMetodoPago(metodoPago);
		peticion.setOrdenServicioRecarga(orden);
		peticion.setEmpleado(empleado);
		return peticion;
	}

	@Test
	void anticipoYAnticipoPendiente() throws MdWException {
		// The first request must come first: it succeeds with no Error block and leaves state
		// behind in the stub.
		assertNull(service.llamadaMDW06001(peticion("AS")).getError());
		// The identical second request is answered with Codigo 132, so reordering or repeating
		// these calls changes both results.
		assertEquals("132", service.llamadaMDW06001(peticion("AS")).getError().getCodigo());
	}

	@Test
	void peticionQueIncumpleElEsquemaNoSeEnvia() {
		// A null formaDePago must make the service throw MdWException with the invalid-request
		// code.
		MdWException e = assertThrows(MdWException.class, () -> service.llamadaMDW06001(peticion(null)));
		assertEquals(MdWErrorEnum.ERROR_PETICION_NO_VALIDA.getCode(), e.getCode());
	}
}
