/*
 * Sustituto (stand-in) de la libreria interna del fabricante com.orange.interaction.caller.service,
 * que ningun repositorio publica. Solo contiene lo que el proyecto llama.
 */
package com.orange.interaction.caller.service;

import com.orange.exceptions.MicroserviceException;

/**
 * Registro de tipificaciones en el API de interacciones.
 */
public interface IInteractionCallerService {

	void callInteraction(String idOperacion, String msisdn, String ospMarca, String ospAccion, String ospConclusion)
			throws MicroserviceException;
}
