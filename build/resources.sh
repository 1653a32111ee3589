#!/usr/bin/env bash
# Build step: puts the unpacked AARs' classes on the class path and makes R and the resource apk with aapt.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
aars=target/aar
for aar in target/aar-files/*.aar target/aar-test-files/*.aar; do
  dir=${aar%-files/*}/$(basename "$aar" .aar); mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
done
mkdir -p target/classes target/test-classes target/generated-sources/r
for jar in $aars/*/classes.jar $aars/*/libs/*.jar; do unzip -qo "$jar" -d target/classes; done
for jar in target/aar-test/*/classes.jar; do unzip -qo "$jar" -d target/test-classes; done
res=() packages=com.evnelor.sms_plugin
for dir in $aars/*/; do
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] || continue
  # Forms this aapt refuses, rewritten as the same resources: <id name=.../> as an item, a framework
  # attribute given a format again, an id used in a layout before the line that declares it; android:lStar,
  # newer than this framework-res, becomes an own attribute that keeps its R field name.
  sed -i 's/<id name=/<item type="id" name=/; s/<attr format="[a-z]*" name="android:/<attr name="android:/; s/<attr name="android:lStar"/<attr format="float" name="android_lStar"/' "$dir"/res/values/values.xml 2>/dev/null || true
  sed -i 's/"@id\//"@+id\//g' "$dir"/res/layout*/*.xml 2>/dev/null || true
  res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J target/generated-sources/r -F target/res.apk
