#!/bin/bash
# Called by pom.xml (generate-sources) with the build directory. Merges the unpacked AARs' classes into
# target/classes, makes their res/ readable by Debian's aapt 1, and links them with the app's res in one
# aapt call: R for the app, com.beltelin.trans.yamfwtvbir and every library package, and the resource apk
# that Robolectric loads (com/android/tools/test_config.properties on the test class path).
set -e
T=$1; A=$T/aar; cd "$(dirname "$0")"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=(); PKGS=com.beltelin.trans.yamfwtvbir
for f in "$A"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  [ "$(basename "$d")" = monitor ] && continue
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"; done
  PKGS=$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -d "$d/res" ] || continue
  RES+=(-S "$d/res")
  [ -f "$d/.aapt1" ] && continue
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
  mkdir -p "$d/res/values"
  { echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
    echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
  touch "$d/.aapt1"
done
ASSETS=(-A src/main/assets)
[ -d "$A/qmui/assets" ] && ASSETS+=(-A "$A/qmui/assets")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk "${ASSETS[@]}" \
  --custom-package falyjghn.com.dezbv --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/res.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=falyjghn.com.dezbv
PROPS
