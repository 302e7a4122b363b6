#!/bin/bash
# Starts the stand-in station-list server from stubs/ on this machine and runs the app in
# Robolectric against it: prints the stations shown and saves target/screen.png.
cd "$(dirname "$0")"
python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/radiodata >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=AppLauncher -Dradiodata.url=http://127.0.0.1:8765 -Dsurefire.failIfNoSpecifiedTests=false
