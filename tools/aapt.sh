#!/bin/bash
# Usage: aapt.sh <basedir> <builddir> <framework-res.apk>
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes into target/classes,
# compiles the app's and their res with Debian's aapt (R.java for the app and library packages),
# and tells Robolectric where the result is.
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AAR=$OUT/aar
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$AAR"; mkdir -p "$AAR"
for f in "$OUT"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); mkdir -p "$AAR/$n"; (cd "$AAR/$n" && jar xf "$f")
done

# aapt1 does not read some aapt2-era forms in AAR res: rewrite them in the unpacked copies
find "$AAR" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$AAR" -path '*/res/*/*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'

# AAR classes -> target/classes (already on kotlinc's, javac's and surefire's class path)
mkdir -p "$OUT/classes"
for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
  [ -f "$j" ] || continue
  (cd "$OUT/classes" && jar xf "$j")
done
rm -rf "$OUT/classes/META-INF/MANIFEST.MF"

# the committed module R.java ids, pinned for the resources that src/main/res defines
python3 "$BASE/tools/pins.py" "$BASE/src/main/java" "$BASE/src/main/res" "$OUT/pin-res/values/public.xml"

RES=(-S "$BASE/src/main/res" -S "$OUT/pin-res")
PKGS=()
for d in "$AAR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r" "$OUT/assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" "${RES[@]}" -A "$OUT/assets" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}

# attr and anim cannot be pinned: the committed module R.java must hold the numbers aapt gave
python3 "$BASE/tools/pins.py" --check "$BASE/src/main/java" "$BASE/src/main/res" "$OUT/generated-sources/r/com/telmebex/lianmeng/R.java"

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
