#!/usr/bin/env bash
# Arranca el backend sustituto (stubs/backend) y el servicio contra el. Al parar el servicio
# (Ctrl+C) se para tambien el backend. Compila antes si faltan los jar.
set -euo pipefail
cd "$(dirname "$0")"

PUERTO_BACKEND="${PUERTO_BACKEND:-8090}"
APP=005_orange/target/bucket-balance-1.0.0-SNAPSHOT.jar
BACKEND=stubs/backend/target/backend-1.0.0-SNAPSHOT.jar

if [ ! -f "$APP" ] || [ ! -f "$BACKEND" ]; then
	mvn -B -q install -DskipTests
fi

java -jar "$BACKEND" "$PUERTO_BACKEND" &
PID_BACKEND=$!
trap 'kill "$PID_BACKEND" 2>/dev/null || true' EXIT

for _ in $(seq 1 50); do
	(echo > "/dev/tcp/localhost/$PUERTO_BACKEND") 2>/dev/null && break
	sleep 0.2
done

java -jar "$APP" --localZuulURL="http://localhost:$PUERTO_BACKEND" \
	--mdw.url="http://localhost:$PUERTO_BACKEND/mdw/" "$@" &
PID_APP=$!
trap 'kill "$PID_APP" "$PID_BACKEND" 2>/dev/null || true' INT TERM EXIT
wait "$PID_APP"
