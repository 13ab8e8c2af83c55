#!/bin/sh
# Builds the native stand-ins with gcc and the JDK's JNI headers: build.sh <output dir> <JDK home>
set -e
cd "$(dirname "$0")"
out=$1; jdk=$2
mkdir -p "$out"
cc="gcc -O2 -Wall -I$jdk/include -I$jdk/include/linux"
$cc -shared -fPIC -o "$out/libJavaNT.so" JavaNT.c nativeuser.c -lcrypt
$cc -shared -fPIC -o "$out/libMQeJavaUnix.so" MQeJavaUnix.c nativeuser.c -lcrypt
$cc -pthread -o "$out/mqebindingshost" bindingshost.c -L"$jdk/lib/server" -ljvm -Wl,-rpath,"$jdk/lib/server"
