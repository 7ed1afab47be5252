#!/usr/bin/env bash
# Stand-in for the HF Client/Server server: H2's TCP server on this machine, one database per
# database name, created on its first connection, in the data folder.
#   stubs/serveur-hf.sh [port [data folder]]   starts it (default 49400, target/serveur-hf)
#   stubs/serveur-hf.sh stop                   stops it (Ctrl-C does too)
# Point the app at it with the system property hf.serveur=localhost:<port> (the build sets it).
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${1:-}" = stop ]; then
	exec kill "$(cat target/serveur-hf.pid)"
fi
classpath=$(mvn -q -B dependency:build-classpath -Dmdep.includeArtifactIds=h2 -Dmdep.outputFile=/dev/stdout)
mkdir -p "${2:-target/serveur-hf}"
echo $$ > target/serveur-hf.pid
exec java -cp "$classpath" org.h2.tools.Server -tcp -tcpPort "${1:-49400}" -ifNotExists -baseDir "${2:-target/serveur-hf}"
