#!/usr/bin/env bash
# Compile app res + every unpacked AAR's res into one resource apk with Debian's aapt,
# and write R.java for the app package and for each AAR package that has an R.txt.
# usage: aapt-package.sh <project-basedir> <project-build-dir>
set -euo pipefail
BASE=$1; BUILD=$2
AARS=$BUILD/aars; OUT=$BUILD/android; GEN=$BUILD/generated-sources/r
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/assets" "$OUT/res" "$GEN"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
args=(); pkgs=()
[ -d "$BASE/src/main/res" ] && args+=(-S "$BASE/src/main/res")
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
done
# aapt1 cannot read some aapt2-era syntax: rewrite the AARs' res in place (they are build copies)
python3 "$(dirname "$0")/sanitize-res.py" /usr/share/android-framework-res/framework-res.apk "$AARS"/*/res
# the project's own packages whose R the code imports
pkgs+=(com.norvavel.translate com.base.subscribe com.jywell.phonelogin com.media.picker com.tools.pay com.norronia.app.report.sdk com.fondesa.recyclerviewdivider com.github.gzuliyujiang.baserx)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" "${args[@]}" -A "$OUT/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/resources.ap_"
# the framework attributes dropped above go back into the styleables that library code reads
python3 "$(dirname "$0")/restore-styleables.py" "$GEN" "$AARS"/*/R.txt
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, R for: app + ${extra}"
