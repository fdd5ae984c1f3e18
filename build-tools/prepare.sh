#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R.java and the
# resource apk with Debian's aapt, and writes the Robolectric test config that points at them.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aars/x $t/generated-sources/r $t/assets
mkdir -p $t/aars/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/assets
res=() packages=()
for aar in $t/aars/test/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aars/x/$name
  unzip -q -o "$aar" -d "$dir"
  out=$t/test-classes
  if [ -f "$t/aars/main/$name.aar" ]; then
    out=$t/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/assets/
    if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $out; done
done
rm -f $t/classes/META-INF/MANIFEST.MF $t/test-classes/META-INF/MANIFEST.MF
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $t/assets \
  -I $framework -m -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
here=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$t/resources.ap_
android_custom_package=com.talnelio.customer
CONF
