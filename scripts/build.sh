#!/usr/bin/env bash
# The one build command: installs what the build needs, makes R, then runs Maven (default goal: test).
#   bash scripts/build.sh [maven goals and flags...]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
python3 scripts/aars.py
python3 scripts/resources.py
if [ $# -eq 0 ]; then set -- test; fi
mvn -B "$@"
