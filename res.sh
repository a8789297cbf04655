#!/bin/sh
# Build step (pom.xml, generate-sources): unpacks the androidx aars, compiles src/main/res over
# their res with Debian's aapt into target/app.apk, which Robolectric loads, and writes the
# androidx packages' R classes (the app's own R.java is committed, so aapt's is dropped).
set -e
cd target
rm -rf aar/x r && mkdir -p aar/x r classes test-classes
S= P=
for a in aar/test/*.aar; do
  n=$(basename "$a" .aar)
  mkdir aar/x/$n && (cd aar/x/$n && jar xf ../../../$a)
  if [ -e aar/main/$n.aar ]; then
    (cd classes && jar xf ../aar/x/$n/classes.jar)
    [ ! -d aar/x/$n/res ] || S="$S -S aar/x/$n/res"
    [ ! -s aar/x/$n/R.txt ] || P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/x/$n/AndroidManifest.xml)"
  else
    (cd test-classes && jar xf ../aar/x/$n/classes.jar)
  fi
done
# aapt v1 reads neither <id name=".."/> nor a format on an android: attr
sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
  -e '/<attr[^>]*name="android:/s| format="[^"]*"||g' aar/x/*/res/values*/*.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -m -J r --extra-packages ${P#:}
rm r/eu/dorlevik/app/maps/R.java
