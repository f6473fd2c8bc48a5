#!/usr/bin/env bash
# Starts the host stand-in (stubs/) with the mod: ./start.sh server | client | datagen OUT (after the build).
set -euo pipefail
cd "$(dirname "$0")"
JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)}
side=client
[ "${1:-}" = server ] && side=server
exec "$JAVA_HOME/bin/java" -Dfabric.side=$side -javaagent:stubs/target/stubs.jar \
    -cp "mod/target/classes:$(cat mod/target/classpath.txt)" net.fabricmc.loader.impl.launch.HostStart "$@"
