#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes, links
# the app's and their resources with aapt into target/fokre.ap_ with R sources for each package,
# and tells Robolectric where the manifest and resources are.
set -e
cd "$(dirname "$0")"
out=target/generated-sources/r
rm -rf target/aar "$out"
mkdir -p target/aar target/classes target/test-classes/com/android/tools "$out"
res=""
packages=""
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    # aapt1 takes neither <id name="x"/> nor android: attributes declared again with a format.
    if [ -f "$dir/res/values/values.xml" ]; then
        sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"/>|<attr name="\1"/>|g' "$dir/res/values/values.xml"
    fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/fokre.ap_ -J "$out" \
    --extra-packages "${packages#:}"
# The app keeps its own R.java, whose numbers res/values/public.xml pins.
rm "$out/com/sollatec/fokre/R.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sollatec.fokre\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/fokre.ap_" > target/test-classes/com/android/tools/test_config.properties
