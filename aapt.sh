#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res/ for aapt),
# then has Debian's aapt make R (final ids) and the resource apk that Robolectric reads.
set -e
T=target
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
pkgs=com.rentenix.turingdata.zichazheng:turing.goldrats.com.goldrats_library
res=
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar) && d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  out=$T/classes && case $n in *monitor-*|*espresso-*) out=$T/test-classes;; esac
  [ -f "$d/classes.jar" ] && { unzip -qqo "$d/classes.jar" -d $out -x 'META-INF/*' || [ $? = 11 ]; }
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.rentenix.turingdata.jzweishi
P
