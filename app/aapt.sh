#!/usr/bin/env bash
# Makes R.java for the app and every library package that has resources, the binary resources
# (resources.ap_) and test_config.properties for Robolectric, and the BuildConfig class.
#   usage: aapt.sh BASEDIR TARGET   (run by exec-maven-plugin in generate-sources)
set -euo pipefail
base="$1"; target="$2"
src="$base/../src/main"
pkg=com.seltania.lvxingzong
mkdir -p "$target/android/assets" "$target/generated-sources/r" "$target/generated-test-resources/android/com/android/tools"
cp "$src/AndroidManifest.xml" "$target/android/AndroidManifest.xml"
[ -d "$src/assets" ] && cp -r "$src/assets/." "$target/android/assets/"
args=(-S "$src/res")
# the app's own copy of Matisse reads its resources through github.leavesczy.matisse.R
packages="github.leavesczy.matisse"
for dir in "$base"/../libs/android/target/aars/* "$base"/../libs/android-test/target/aars/*; do
  [ -d "$dir" ] || continue
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/android/AndroidManifest.xml" "${args[@]}" -A "$target/android/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/android/resources.ap_"
version_name=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$src/AndroidManifest.xml")
version_code=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$src/AndroidManifest.xml")
mkdir -p "$target/generated-sources/r/${pkg//.//}"
cat > "$target/generated-sources/r/${pkg//.//}/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "$pkg";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";
    public static final int VERSION_CODE = $version_code;
    public static final String VERSION_NAME = "$version_name";
}
JAVA
cat > "$target/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/android/AndroidManifest.xml
android_merged_resources=$src/res
android_merged_assets=$target/android/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
PROPS
