#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that the dependency plugin copied, puts
# their classes on the class paths and runs Debian's aapt over the app's and the AARs' resources,
# which writes R (com.ln.reading, com.ln.reading.base and each AAR's package, the same ids) and
# the resource apk that Robolectric reads.
set -euo pipefail
target=$1 r=$2
base=$(cd "$(dirname "$0")" && pwd)
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes" "$r"

unpack() { # unpack <aar> <class folder>
  local dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

res=() packages=com.ln.reading.base
for f in "$aar"/main/*.aar; do
  unpack "$f" "$target/classes"
  dir=${f%.aar} # where unpack put it
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
for f in "$aar"/test/*.aar; do
  [ -f "$f" ] && unpack "$f" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  --extra-packages "$packages" -J "$r" -F "$target/resources.ap_"
