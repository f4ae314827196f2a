#!/usr/bin/env bash
# Copies src/main/java to TARGET/src-main, less the first-commit files that do not compile yet
# (app/excluded-sources.txt, paths relative to src/main/java). The list only shrinks.
#   usage: prepare-sources.sh BASEDIR TARGET
set -euo pipefail
base="$1"; target="$2"
src="$base/../src/main/java"
out="$target/src-main"
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(grep -v '^#' "$base/excluded-sources.txt" | sed '/^$/d') \
  | while IFS= read -r f; do mkdir -p "$out/$(dirname "$f")"; cp "$src/$f" "$out/$f"; done
