#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied into target/aar/{main,test},
# puts their classes on the class paths, makes the R classes and the resource apk with aapt,
# and tells Robolectric where they are.
set -e
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res="-S src/main/res -S stubs/android/res"
pkgs=fr.ganfra.materialspinner
for kind in main test; do
  for a in $t/aar/$kind/*.aar; do
    d=$t/aar/$kind/$(basename $a .aar)
    rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
    out=$t/classes; [ $kind = test ] && out=$t/test-classes
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
    if [ $kind = main ]; then
      [ -d $d/res ] && res="$res -S $d/res"
      pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" $res \
  -J $t/generated-sources/r --extra-packages $pkgs -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.belteria\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/$t/resources.ap_ > $t/test-classes/com/android/tools/test_config.properties
