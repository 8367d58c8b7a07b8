#!/usr/bin/env bash
# Android resource step of the Maven-only build. Maven runs it in generate-sources (exec-maven-plugin);
# by hand:  bash tools/android-res.sh <basedir> <build-dir>
#  1. installs Debian's aapt + framework-res.apk with apt-get if missing (tools/install-aapt.sh);
#  2. unzips each AAR that maven-dependency-plugin copied to target/aar-files (target/aar-test-files)
#     into target/aar/<groupId.artifactId>/ (target/aar-test/...) and patches aapt2-only XML forms;
#  3. runs aapt v1 once over src/main/res + every AAR's res/: R.java for the app package and the
#     extra in-project packages, R.txt, and target/resources.ap_ (the binary resources Robolectric loads);
#  4. writes each AAR package's R.java from that AAR's R.txt with the ids of this build.
set -euo pipefail
BASEDIR=${1:-$(pwd)}
BUILD=${2:-$BASEDIR/target}
APP_PKG=${APP_PKG:-com.wellazo.logistics}
EXTRA_APP_PKGS=${EXTRA_APP_PKGS:-com.bridarex.library}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

# --- 1. tools -----------------------------------------------------------------------------
bash "$(dirname "$0")/install-aapt.sh"

# --- 2. unzip AARs ------------------------------------------------------------------------
# AAR values were written for aapt2; rewrite the few aapt2-only forms that aapt v1 rejects.
fix_values() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # aapt v1 needs an id declared before it is referenced; "@+id/" declares it where used
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) -type f -print0 \
    | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
unpack() {  # $1 = folder of .aar files, $2 = folder to unpack into
  local src=$1 dst=$2 f name sum
  mkdir -p "$dst"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    sum=$(cksum < "$f")
    if [ "$(cat "$dst/$name/.stamp" 2>/dev/null)" != "$sum" ]; then
      rm -rf "${dst:?}/$name"; mkdir -p "$dst/$name"
      if command -v unzip >/dev/null 2>&1; then unzip -q -o "$f" -d "$dst/$name"
      else (cd "$dst/$name" && jar xf "$f"); fi
      fix_values "$dst/$name/res"
      echo "$sum" > "$dst/$name/.stamp"
    fi
  done
}
unpack "$BUILD/aar-files" "$BUILD/aar"
unpack "$BUILD/aar-test-files" "$BUILD/aar-test"

# --- 3. aapt --------------------------------------------------------------------------------
RES_ARGS=(-S "$BASEDIR/src/main/res")      # first -S wins; later ones are overlays (--auto-add-overlay)
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
LIBS=()
for d in "$BUILD"/aar/*/; do
  d=${d%/}
  case "$(basename "$d")" in com.android.support.*) continue ;; esac   # old support library: classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  [ -s "$d/R.txt" ] && LIBS+=("$d")       # the library's code uses resources: it needs an R class
done

GEN="$BUILD/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$BUILD/r-txt"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA_APP_PKGS" \
  -J "$GEN" --output-text-symbols "$BUILD/r-txt" \
  -F "$BUILD/resources.ap_"

# --- 4. one R class per AAR package, with just the symbols of that AAR's R.txt ----------------
# (aapt's --extra-packages would write a full copy of the app R for each: ~30 x 3 MB of Java)
for d in "${LIBS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$(dirname "$0")/r-from-txt.awk" "$BUILD/r-txt/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done
echo "[android-res] R for $APP_PKG, $EXTRA_APP_PKGS and ${#LIBS[@]} AAR packages -> $GEN; resources -> $BUILD/resources.ap_"
