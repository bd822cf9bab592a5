/*
 * Parte del backend sustituto (stand-in). Servidor HTTP unico que hace las veces de los sistemas
 * externos del servicio de saldos: middleware MDW (/mdw/...), maestro de clientes MDG
 * (/ms-mdg/..., /ms-mdg-paegr/...), catalogo de productos (/ms-productcatalog/...) y registro de
 * interacciones (/ms-interaction/...). Solo para desarrollo y pruebas.
 */
package com.orange.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Arranque, parada y utilidades comunes. Cada instancia carga su propio estado de los ficheros de
 * datos del classpath (carpeta backend/), asi que cada arranque empieza de cero.
 */
public final class BackendServer {

	public static final int PUERTO_POR_DEFECTO = 8090;
	static final String JSON = "application/json; charset=UTF-8";
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final String DATOS = "/backend/";
	private static final AtomicInteger HILOS = new AtomicInteger();

	private final HttpServer http;
	private final ExecutorService ejecutor;
	private final InteractionHandler interacciones;

	private BackendServer(HttpServer http, ExecutorService ejecutor, InteractionHandler interacciones) {
		this.http = http;
		this.ejecutor = ejecutor;
		this.interacciones = interacciones;
	}

	/**
	 * Arranca el servidor en el puerto indicado (0 = uno libre) con el estado recien cargado.
	 */
	public static BackendServer start(int puerto) throws IOException {
		LineStore lineas = new LineStore(cargar("lines.json").getAsJsonObject(), cargar("transfers.json").getAsJsonArray());
		MdgHandler mdg = new MdgHandler(cargar("customers.json").getAsJsonArray(), lineas);
		CatalogHandler catalogo = new CatalogHandler(cargar("catalog.json").getAsJsonObject());
		InteractionHandler interacciones = new InteractionHandler();

		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		contexto(http, "/mdw/", new MdwHandler(lineas));
		contexto(http, "/ms-mdg/", mdg);
		contexto(http, "/ms-mdg-paegr/", mdg);
		contexto(http, "/ms-productcatalog/", catalogo);
		contexto(http, "/ms-interaction/v1/interaction", interacciones);
		contexto(http, "/", ex -> responder(ex, 404, "text/plain; charset=UTF-8", "Ruta no encontrada"));
		ExecutorService ejecutor = Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "backend-" + HILOS.incrementAndGet());
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(ejecutor);
		http.start();
		BackendServer servidor = new BackendServer(http, ejecutor, interacciones);
		log("Backend sustituto escuchando en http://localhost:" + servidor.getPort() + "/");
		return servidor;
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		ejecutor.shutdownNow();
		log("Backend sustituto parado");
	}

	/** Tipificaciones recibidas por el registro de interacciones, en orden de llegada. */
	public List<Map<String, String>> getTypifications() {
		return interacciones.registros();
	}

	public static void main(String[] args) throws IOException {
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : PUERTO_POR_DEFECTO;
		BackendServer servidor = start(puerto);
		Runtime.getRuntime().addShutdownHook(new Thread(servidor::stop));
		log("MDW: POST /mdw/{codigo}; MDG: GET /ms-mdg/..., /ms-mdg-paegr/...; catalogo: GET /ms-productcatalog/...;"
				+ " interacciones: POST /ms-interaction/v1/interaction. Ctrl+C para parar.");
		try {
			Thread.currentThread().join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	// ---------------------------------------------------------------- utilidades

	private static void contexto(HttpServer http, String ruta, HttpHandler manejador) {
		http.createContext(ruta, ex -> {
			try {
				log("Peticion " + ex.getRequestMethod() + " " + ex.getRequestURI());
				manejador.handle(ex);
			} catch (Exception e) {
				log("Error atendiendo " + ex.getRequestURI() + ": " + e);
				e.printStackTrace(System.out);
				try {
					responder(ex, 500, "text/plain; charset=UTF-8", "Error interno del backend sustituto: " + e.getMessage());
				} catch (IOException | RuntimeException e2) {
					log("No se pudo enviar el error 500: " + e2);
				}
			} finally {
				ex.close();
			}
		});
	}

	private static JsonElement cargar(String fichero) throws IOException {
		InputStream in = BackendServer.class.getResourceAsStream(DATOS + fichero);
		if (in == null) {
			throw new IOException("No se encuentra el fichero de datos " + DATOS + fichero + " en el classpath");
		}
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r);
		}
	}

	static String leerCuerpo(HttpExchange ex) throws IOException {
		try (InputStream in = ex.getRequestBody()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static void responder(HttpExchange ex, int estado, String tipo, String cuerpo) throws IOException {
		byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", tipo);
		ex.sendResponseHeaders(estado, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
		log("Respuesta " + estado + " a " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
	}

	static void log(String mensaje) {
		System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [backend] " + mensaje);
	}
}
