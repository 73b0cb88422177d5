#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; pom.xml runs them through maven-antrun-plugin.
#
#   android-build.sh unpack AAR_DIR CLASSES_DIR
#       Unzip each AAR_DIR/*.aar into AAR_DIR/<name>/ and its classes.jar (and libs/*.jar)
#       into CLASSES_DIR, so javac and the tests see the library classes.
#   android-build.sh aapt SRC_MAIN AAR_DIR R_DIR RESOURCE_APK
#       Compile SRC_MAIN/res + every unpacked AAR's res/ (+ SRC_MAIN/assets) with Debian's aapt
#       (apt-get install aapt android-framework-res): R.java for the app package and for every
#       AAR package whose R.txt lists resources, and the resource apk that Robolectric loads.
set -euo pipefail

unz() {  # unz ZIP DEST [entries...]
  if command -v unzip >/dev/null; then
    unzip -qo "$1" "${@:3}" -d "$2" || [ $? -eq 11 ]   # 11 = "no matching entries"
  else
    mkdir -p "$2" && (cd "$2" && jar xf "$1" "${@:3}")
  fi
}

cmd=$1; shift
case $cmd in
unpack)
  aars=$(cd "$1" && pwd) classes=$2
  mkdir -p "$classes"
  for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; unz "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$j" "$classes"; fi
    done
  done
  ;;
aapt)
  src=$1 aars=$2 rdir=$3 apk=$4
  framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  command -v aapt >/dev/null || { echo "android-build.sh: no aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$framework" ] || { echo "android-build.sh: no $framework: apt-get install -y android-framework-res" >&2; exit 1; }

  # -S order is priority order: the app's res first, then each AAR's res (added as overlays).
  res_args=(-S "$src/res")
  pkgs=()
  for d in "$aars"/*/; do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    # a library's code reads <its package>.R, so each AAR with a non-empty R.txt gets an R class
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  asset_args=()
  [ -d "$src/assets" ] && asset_args=(-A "$src/assets")

  rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$apk")"
  aapt package -f -m --auto-add-overlay \
    -M "$src/AndroidManifest.xml" \
    "${res_args[@]}" "${asset_args[@]}" \
    -I "$framework" \
    -J "$rdir" --extra-packages "$extra" \
    -F "$apk"
  ;;
*) echo "usage: $0 unpack|aapt ..." >&2; exit 2 ;;
esac
