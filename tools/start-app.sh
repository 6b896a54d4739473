#!/usr/bin/env bash
# Starts the app: the replacement server from stubs/ and the real app under Robolectric (launcher intent, or a VIEW
# intent for the link given as argument); writes target/screen.png and prints the texts on screen.
# Usage: bash tools/start-app.sh [https://links.example/f/<slug>]
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dlink="${1:-}" >target/start.log 2>&1 \
  || { tail -50 target/start.log; exit 1; }
echo "screenshot: target/screen.png"
echo "texts on screen:"
cat target/screen-texts.txt
