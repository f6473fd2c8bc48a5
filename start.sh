#!/usr/bin/env bash
# Starts the host stand-in (stubs/) with the mod in the current directory: ./start.sh server | client | datagen OUT (after the build).
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)}
side=client
[ "${1:-}" = server ] && side=server
exec "$JAVA_HOME/bin/java" -Dfabric.side=$side -javaagent:"$root/stubs/target/stubs.jar" \
    -cp "$root/mod/target/classes:$(cat "$root/mod/target/classpath.txt")" net.fabricmc.loader.impl.launch.HostStart "$@"
