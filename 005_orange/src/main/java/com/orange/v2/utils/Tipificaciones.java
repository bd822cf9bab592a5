package com.orange.v2.utils;

import com.orange.core.common.util.CategoryLogMessageUtil;
import com.orange.exceptions.MicroserviceException;
import com.orange.interaction.caller.service.IInteractionCallerService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * @class 	 Tipificaciones.java
 * 
	 Registro asíncrono de las tipificaciones automáticas
	 mediante el servicio de interacciones
 * 
 */


@Service
public class Tipificaciones{
	
	
	private static final Logger LOGGER = LoggerFactory.getLogger(Tipificaciones.class);
	
	/**
	 * The bean is optional; when none exists, the field stays null.
	 */
	@Autowired (required = false)
	private IInteractionCallerService interactionService;
	
	/**
	 * When called through the Spring proxy, this runs on the async executor. The caller does not
	 * wait, and no exception reaches it.
	 */
	@Async
	public void automaticTypification(String idOperacion, String msisdn, String ospMarca, String ospAccion,  String ospConclusion) throws MicroserviceException{

		
		if (interactionService == null) {
			LOGGER.info(CategoryLogMessageUtil.IN("No hay servicio de interacciones: no se registra la interaccion"));
			return;
		}
		try {
			//Un fallo al registrar la interacción no debe afectar a la operación,
			//por lo que solo se registra en el log
			interactionService.callInteraction(idOperacion, msisdn, ospMarca, ospAccion, ospConclusion );
		  
		}catch (MicroserviceException e){
			// Logged at info because a failed registration is tolerated and must not fail the
			// operation.
			LOGGER.info(CategoryLogMessageUtil.IN("No se ha podido registrar la interaccion"),e);
		}
		
	}


	
	
}
