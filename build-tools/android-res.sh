#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (v1) for a Maven build.
# Usage: android-res.sh <basedir> <build dir (target)> <app package>
# Inputs : <target>/aar-files/main/*.aar   (copied there by maven-dependency-plugin copy-dependencies)
#          <target>/aar-files/test/*.aar   (test-only AARs, e.g. androidx.test:monitor)
#          <basedir>/src/main/{AndroidManifest.xml,res,assets}
# Outputs: <target>/aars/<lib>/...                  (unpacked AARs)
#          <target>/classes, <target>/test-classes   (+ classes.jar and libs/*.jar of every AAR)
#          <target>/generated-sources/r/**/R.java   (app package + every AAR package that has resources)
#          <target>/resources.ap_                    (binary resources for Robolectric)
#          <target>/generated-test-config/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(cd "$2" && pwd); PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); rm -rf "$2/META-INF"; fi; }
# Jetifier: third-party AARs built against android.support.* get their references rewritten to androidx.*
# (needs JETIFIER_CP = classpath of com.android.tools.build.jetifier:jetifier-processor, given by the pom)
if [ -n "${JETIFIER_CP:-}" ]; then
  JARGS=()
  mkdir -p "$OUT/aar-files/jetified"
  for f in "$OUT/aar-files/main"/*.aar; do
    case $(basename "$f") in androidx.*|com.google.android.material.*) continue;; esac
    JARGS+=("$f" "$OUT/aar-files/jetified/$(basename "$f")")
  done
  if [ ${#JARGS[@]} -gt 0 ]; then
    "${JAVA:-java}" -cp "$JETIFIER_CP" "$BASE/build-tools/Jetify.java" "${JARGS[@]}"
    for ((i = 0; i < ${#JARGS[@]}; i += 2)); do mv -f "${JARGS[i+1]}" "${JARGS[i]}"; done
  fi
fi
AARS=$OUT/aars
rm -rf "$AARS"; mkdir -p "$AARS" "$OUT/classes" "$OUT/test-classes"
for kind in main test; do
  dest=$OUT/classes; [ $kind = test ] && dest=$OUT/test-classes
  for f in "$OUT/aar-files/$kind"/*.aar; do
    [ -f "$f" ] || continue
    d=$AARS/$(basename "$f" .aar)
    if [ $kind = test ]; then d="$d.test-only"; fi
    mkdir -p "$d"; unz "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$j" "$dest"; fi
    done
  done
done
LIBRES=$OUT/aar-res; GEN=$OUT/generated-sources/r; IDS=$OUT/aar-ids
rm -rf "$LIBRES" "$GEN" "$IDS"; mkdir -p "$LIBRES" "$GEN" "$IDS/values"

SARGS=(); PKGS=(); declare -A LIBR
if [ -d "$AARS" ]; then
  for d in "$AARS"/*/; do
    case $d in *.test-only/) continue;; esac
    name=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$LIBRES/$name"
      SARGS+=(-S "$LIBRES/$name")
    fi
    # a library whose R.txt is not empty has code that reads <its package>.R
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$p" ] && [ "$p" != "$PKG" ]; then PKGS+=("$p"); LIBR["$p"]="${LIBR[$p]:+${LIBR[$p]},}$d/R.txt"; fi
    fi
  done
fi

# aapt2-era syntax that aapt v1 rejects, rewritten to equivalents:
#  1. <id name="x"/>                         -> <item type="id" name="x"/>
#  2. <attr name="android:foo" format="..."/> -> <attr name="android:foo"/> (redeclared framework attr)
if [ ${#SARGS[@]} -gt 0 ]; then
  find "$LIBRES" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")/$1$2/g;
    s/(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"/$1/g;'
fi
#  3. forward references (@id/x before @+id/x) -> declare every id used anywhere up front
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$LIBRES" "$BASE/src/main/res" 2>/dev/null \
    | sed -E 's/@\+?id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$IDS/values/aar_ids.xml"

# Library R classes: LIB_R=full -> aapt --extra-packages (every symbol in every package);
# default (trimmed) -> build-tools/lib-r.pl writes each package's R with only the symbols of its R.txt.
EXTRA=()
if [ "${LIB_R:-trimmed}" = full ] && [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)"); fi
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" -S "$IDS" "${SARGS[@]}" \
  "${ASSETS[@]}" \
  -J "$GEN" "${EXTRA[@]}" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

if [ "${LIB_R:-trimmed}" != full ] && [ ${#PKGS[@]} -gt 0 ]; then
  SPECS=(); for p in "${!LIBR[@]}"; do SPECS+=("$p=${LIBR[$p]}"); done
  perl "$BASE/build-tools/lib-r.pl" "$OUT/R.txt" "$GEN" "${SPECS[@]}"
fi

CFG=$OUT/generated-test-config/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS
echo "android-res: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#SARGS[@]} / 2 )) library res dirs, $(stat -c %s "$OUT/resources.ap_") bytes resources.ap_"
