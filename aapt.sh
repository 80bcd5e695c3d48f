#!/bin/sh
# Called by Maven (generate-sources) after dependency:build-classpath listed every AAR in target/aars.txt.
# 1. unzips each AAR to target/aar/N-name/ and its classes.jar (+ libs/*.jar) into target/classes
#    (Maven puts no AAR on a class path; target/classes is on every compile and test class path);
# 2. links src/main/res (and src/main/assets) + every AAR's res/ with Debian's aapt v1 against the API 29 framework-res
#    into target/resources.ap_ (Robolectric's binary resources) and writes R.java for every
#    library package (an AAR's classes.jar has no R class);
# 3. drops aapt's com/pelbelia/glsapp/R.java: the committed R.java (ids pinned by public.xml) is the source.
set -eu
cd "$(dirname "$0")"
T=target OUT=target/generated-sources/aapt
rm -rf $T/aar $T/aapt-ids "$OUT"
mkdir -p $T/aar $T/aapt-ids/values "$OUT" $T/classes
res="-S src/main/res" i=0
for aar in $(tr ':' ' ' < $T/aars.txt); do
  i=$((i + 1)); d=$T/aar/$i-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  [ ! -d "$d/res" ] || res="$res -S $d/res"
done
# library packages whose code uses their own R (non-empty R.txt); the package is in the AAR's manifest
pkgs=$(for d in $T/aar/*/; do [ -s "${d}R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1; done | sort -u)
# aapt v1 predates two aapt2-era idioms found in AAR values: <id name=".."/> and format= on an android: attr
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
# aapt v1 can't resolve a forward @id/x (x made by a later @+id/x; aapt2-built AARs and ConstraintLayout
# layouts do that) and checks <public type="id"> before it reads layouts: declare every @+id up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > $T/aapt-ids/values/ids.xml
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -S $T/aapt-ids -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(echo $pkgs | tr ' ' ':')" -J "$OUT" -F $T/resources.ap_
rm "$OUT/com/pelbelia/glsapp/R.java"
# aapt writes the same ~2 MB R.java (all ids) for each of the ~28 packages: ~12 s of javac. Keep one full
# copy and make the others empty subclasses of it: the JVM resolves library bytecode's getstatic
# androidx.core.R$attr.foo through the superclass.
# shellcheck disable=SC2086
set -- $pkgs
full=$1; shift
sed -i 's/public static final class/public static class/' "$OUT/$(echo "$full" | tr . /)/R.java"
for p in "$@"; do
  r=$OUT/$(echo "$p" | tr . /)/R.java
  { echo "package $p;"; echo "public final class R {"
    sed -n "s/^    public static final class \([a-z]*\) {\$/    public static final class \1 extends $full.R.\1 {}/p" "$r"
    echo "}"; } > "$r.thin"
  mv "$r.thin" "$r"
done
