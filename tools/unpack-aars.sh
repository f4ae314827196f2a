#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to TARGET/aar-files into TARGET/aars/NAME/,
# patches its res for Debian's aapt (v1), and merges its classes.jar and libs/*.jar into
# TARGET/classes, so the module's own jar carries the library classes.
#   usage: unpack-aars.sh TARGET
set -euo pipefail
target="$1"
mkdir -p "$target/aars" "$target/classes"
# attributes newer than the framework-res.apk (API 29) that aapt knows
NEW_FRAMEWORK_ATTRS="lStar"
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt v1 knows neither <id name="x"/> nor the newer framework attributes
    find "$dir/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
    for attr in $NEW_FRAMEWORK_ATTRS; do
      { grep -rl "android:$attr" "$dir/res" || true; } | xargs -r sed -i -E \
        -e "/<attr name=\"android:$attr\"[[:space:]]*\/>/d" \
        -e "/<item name=\"android:$attr\">.*<\/item>/d" \
        -e "s# android:$attr=\"[^\"]*\"##g"
    done
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*/module-info.class' \
      2>/dev/null || [ $? -eq 11 ]  # 11: an excluded name was not in this jar
  done
  touch "$dir/.done"
done
