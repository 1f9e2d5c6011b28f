#!/usr/bin/env bash
# Called by Maven (generate-sources). The AARs that maven-dependency-plugin copied into target/aar
# (target/aar-test: test-only ones) are unpacked; their classes.jar goes into target/classes
# (target/test-classes), where javac, kotlinc and surefire see it. Debian's aapt2 then compiles
# src/main/res and each AAR's res/, links them against Debian's framework-res.apk into
# target/resources.apk and writes R for the app and each AAR's package into
# target/generated-sources/r. Last, Robolectric's test_config.properties points at the linked APK.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
# Nothing to do when the linked APK is newer than every input.
if [ -f $t/resources.apk ] && [ -d $t/generated-sources/r ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml build/res.sh $t/aar $t/aar-test -newer $t/resources.apk 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $t/aar-x $t/flat $t/generated-sources/r
mkdir -p $t/aar-x $t/flat $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar)
  mkdir -p "$t/aar-x/$name"
  unzip -q -o "$1" -d "$t/aar-x/$name"
  [ -f "$t/aar-x/$name/classes.jar" ] && unzip -q -o "$t/aar-x/$name/classes.jar" -d "$2"
  return 0
}
for aar in $t/aar-test/*.aar; do [ -e "$aar" ] && unpack "$aar" $t/test-classes; done
packages=()
overlays=()
for aar in $t/aar/*.aar; do
  unpack "$aar" $t/classes
  name=$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-x/$name/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  if [ -d "$t/aar-x/$name/res" ] && [ -n "$(ls -A "$t/aar-x/$name/res")" ]; then
    aapt2 compile --dir "$t/aar-x/$name/res" -o "$t/flat/$name.zip"
    overlays+=(-R "$t/flat/$name.zip")
  fi
done
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o $t/flat/app.zip
  overlays+=(-R $t/flat/app.zip)
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $framework --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$extra" --java $t/generated-sources/r -o $t/resources.apk "${overlays[@]}"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brasator.app
PROPS
