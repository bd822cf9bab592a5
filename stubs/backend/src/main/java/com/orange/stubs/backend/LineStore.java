/*
 * Parte del backend sustituto (stand-in). Hace las veces del almacen de lineas que hay detras del
 * middleware MDW: saldos prepago y promocional, anticipos pendientes, servicios 09020 de cada
 * linea y el historico de traspasos que consulta la operacion 88006.
 */
package com.orange.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Estado en memoria de las lineas, cargado de los ficheros de datos en cada arranque. Todo acceso
 * va sincronizado sobre la instancia.
 */
public class LineStore {

	/** Formato de las fechas de los traspasos (FechaInicio / FechaFin del 88006). */
	public static final String FORMATO_FECHA_TRASPASO = "dd/MM/yyyy HH:mm:ss";

	public static final String ENVIO_SALDO = "ENVIO_SALDO";
	public static final String SOLIC_SALDO = "SOLIC_SALDO";

	/** Error de negocio que el MDW devuelve dentro de XML_Respuesta/Error. */
	public static class ErrorNegocio extends Exception {
		private static final long serialVersionUID = 1L;
		private final String codigo;

		public ErrorNegocio(String codigo, String descripcion) {
			super(descripcion);
			this.codigo = codigo;
		}

		public String getCodigo() {
			return codigo;
		}
	}

	/** Datos de una linea. */
	private static class Linea {
		BigDecimal saldo;
		BigDecimal saldoPromocional;
		boolean anticipoPendiente;
		JsonArray servicios;
	}

	/** Un traspaso o solicitud de saldo registrado. */
	public static class Traspaso {
		public final String peticionId;
		public final String donante;
		public final String receptor;
		public final String servicio;
		public final Date fechaInicio;
		public final Date fechaFin;
		public final BigDecimal importePeticion;
		public final BigDecimal importeAprobado;
		public final String estado;
		public final String canal;

		Traspaso(String peticionId, String donante, String receptor, String servicio, Date fechaInicio, Date fechaFin,
				BigDecimal importePeticion, BigDecimal importeAprobado, String estado, String canal) {
			this.peticionId = peticionId;
			this.donante = donante;
			this.receptor = receptor;
			this.servicio = servicio;
			this.fechaInicio = fechaInicio;
			this.fechaFin = fechaFin;
			this.importePeticion = importePeticion;
			this.importeAprobado = importeAprobado;
			this.estado = estado;
			this.canal = canal;
		}
	}

	private final Map<String, Linea> lineas = new LinkedHashMap<>();
	private final List<Traspaso> traspasos = new ArrayList<>();
	private long siguientePeticionId = 1;

	/**
	 * Carga las lineas (objeto MSISDN -> datos) y el historico inicial de traspasos (array).
	 */
	public LineStore(JsonObject datosLineas, JsonArray datosTraspasos) {
		for (Map.Entry<String, JsonElement> e : datosLineas.entrySet()) {
			JsonObject o = e.getValue().getAsJsonObject();
			Linea l = new Linea();
			l.saldo = numero(o, "saldo");
			l.saldoPromocional = numero(o, "saldoPromocional");
			l.anticipoPendiente = o.has("anticipoPendiente") && o.get("anticipoPendiente").getAsBoolean();
			l.servicios = o.has("servicios") ? o.getAsJsonArray("servicios").deepCopy() : new JsonArray();
			lineas.put(e.getKey(), l);
		}
		for (JsonElement e : datosTraspasos) {
			JsonObject o = e.getAsJsonObject();
			String id = o.get("peticionId").getAsString();
			Traspaso t = new Traspaso(id, o.get("donante").getAsString(), o.get("receptor").getAsString(),
					o.get("servicio").getAsString(), fecha(o.get("fechaInicio").getAsString()),
					fecha(o.get("fechaFin").getAsString()), numero(o, "importePeticion"), numero(o, "importeAprobado"),
					o.get("estado").getAsString(), o.get("canal").getAsString());
			traspasos.add(t);
			try {
				siguientePeticionId = Math.max(siguientePeticionId, Long.parseLong(id) + 1);
			} catch (NumberFormatException ex) {
				// identificador no numerico: no cuenta para la secuencia
			}
		}
	}

	private static BigDecimal numero(JsonObject o, String campo) {
		return o.has(campo) ? o.get(campo).getAsBigDecimal() : BigDecimal.ZERO;
	}

	private static Date fecha(String valor) {
		try {
			return formatoTraspaso().parse(valor);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Fecha de traspaso no valida en los datos: " + valor, e);
		}
	}

	public static SimpleDateFormat formatoTraspaso() {
		SimpleDateFormat f = new SimpleDateFormat(FORMATO_FECHA_TRASPASO);
		f.setLenient(false);
		return f;
	}

	private Linea linea(String msisdn) throws ErrorNegocio {
		Linea l = msisdn == null ? null : lineas.get(msisdn.trim());
		if (l == null) {
			throw new ErrorNegocio("-1", "MSISDN no existe: " + msisdn);
		}
		return l;
	}

	public synchronized boolean existe(String msisdn) {
		return msisdn != null && lineas.containsKey(msisdn);
	}

	public synchronized Double saldo(String msisdn) {
		Linea l = lineas.get(msisdn);
		return l == null ? null : l.saldo.doubleValue();
	}

	public synchronized Double saldoPromocional(String msisdn) {
		Linea l = lineas.get(msisdn);
		return l == null ? null : l.saldoPromocional.doubleValue();
	}

	/**
	 * 06008. ENVIO_SALDO mueve el importe del donante al receptor si el saldo del donante lo cubre;
	 * SOLIC_SALDO solo queda registrada. Devuelve el traspaso registrado.
	 */
	public synchronized Traspaso traspaso(String donante, String receptor, BigDecimal importe, String tipoOperacion,
			String canal) throws ErrorNegocio {
		Linea origen = linea(donante);
		Linea destino = linea(receptor);
		String estado;
		if (ENVIO_SALDO.equals(tipoOperacion)) {
			if (origen.saldo.compareTo(importe) < 0) {
				throw new ErrorNegocio("-23", "Saldo insuficiente en la linea donante " + donante);
			}
			origen.saldo = origen.saldo.subtract(importe);
			destino.saldo = destino.saldo.add(importe);
			estado = "REALIZADO";
		} else if (SOLIC_SALDO.equals(tipoOperacion)) {
			estado = "SOLICITADO";
		} else {
			throw new IllegalArgumentException("TipoOperacion desconocido: " + tipoOperacion);
		}
		Date ahora = new Date();
		Traspaso t = new Traspaso(String.valueOf(siguientePeticionId++), donante.trim(), receptor.trim(), tipoOperacion,
				ahora, ahora, importe, importe, estado, canal);
		traspasos.add(t);
		return t;
	}

	/**
	 * 06001. Abona el anticipo y lo deja pendiente; con otro anticipo pendiente, error 132.
	 */
	public synchronized BigDecimal anticipo(String msisdn, BigDecimal importe) throws ErrorNegocio {
		Linea l = linea(msisdn);
		if (l.anticipoPendiente) {
			throw new ErrorNegocio("132", "La linea " + msisdn + " ya tiene un anticipo de saldo pendiente");
		}
		l.saldo = l.saldo.add(importe);
		l.anticipoPendiente = true;
		return l.saldo;
	}

	/**
	 * 06004. Suma el importe al saldo promocional.
	 */
	public synchronized BigDecimal recargaPromocional(String msisdn, BigDecimal importe) throws ErrorNegocio {
		Linea l = linea(msisdn);
		l.saldoPromocional = l.saldoPromocional.add(importe);
		return l.saldoPromocional;
	}

	/**
	 * 88006. Traspasos en los que la linea es donante o receptora y cuya fecha de inicio cae, por
	 * dia, dentro de [desde, hasta] (ambos incluidos). Ordenados por fecha de inicio.
	 */
	public synchronized List<Traspaso> traspasos(String msisdn, Date desde, Date hasta) {
		SimpleDateFormat dia = new SimpleDateFormat("yyyyMMdd");
		String d = dia.format(desde);
		String h = dia.format(hasta);
		List<Traspaso> res = new ArrayList<>();
		for (Traspaso t : traspasos) {
			String f = dia.format(t.fechaInicio);
			if ((t.donante.equals(msisdn) || t.receptor.equals(msisdn)) && f.compareTo(d) >= 0 && f.compareTo(h) <= 0) {
				res.add(t);
			}
		}
		res.sort((a, b) -> a.fechaInicio.compareTo(b.fechaInicio));
		return res;
	}

	/**
	 * 09020. Copia de los servicios de la linea.
	 */
	public synchronized JsonArray servicios(String msisdn) throws ErrorNegocio {
		return linea(msisdn).servicios.deepCopy();
	}
}
