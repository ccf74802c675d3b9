#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and runs Debian's aapt to make R.java
# (for the app, the camera module and each AAR's package) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
AP=$T/resources.ap_
lists="$T/aars-compile.txt $T/aars-test.txt"
# Nothing to do when no input is newer than the last package.
if [ -f "$AP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $lists pom.xml -newer "$AP" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
res=() pkgs=() n=0
for list in $lists; do
  dest=$T/classes; [ "$list" = "$T/aars-test.txt" ] && dest=$T/test-classes
  IFS=: read -r -a aars < <(cat "$list"; echo)
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    n=$((n + 1)); d=$T/aar/$n
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" || [ $? = 11 ]; }
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
done
extra=$(printf '%s\n' com.selrelor.cameraphotolibrary "${pkgs[@]}" | sort -u | grep -vx com.selrelor.tv | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res[@]}" "${assets[@]}" -J "$T/generated-sources/r" -F "$AP" \
  --extra-packages "$extra"
