#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars/main, target/aars/test) onto the classpath,
# then runs aapt: R for the app and for each AAR package, and the resource apk Robolectric reads.
set -euo pipefail

target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
work="$target/aars/unpacked"

rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # aar, classes dir
  local aar="$1" out="$work/$(basename "$1" .aar)"
  mkdir -p "$out"
  unzip -q -o "$aar" -d "$out"
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$2"
  for jar in "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

res_args=()
packages=()
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
  out="$work/$(basename "$aar" .aar)"
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    # aapt here is API 29: bare <id/> items and the API 31 attribute android:lStar are rewritten
    find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$target/resources.ap_"

# androidx.core's code reads the lStar index that aapt 29 cannot make; it stands where lStar does
core_r="$gen/androidx/core/R.java"
sed -i 's|^\(\s*\)public static final int ColorStateListItem_lStar=\([0-9]*\);|&\n\1public static final int ColorStateListItem_android_lStar=\2;|' "$core_r"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixnelor.jobber
EOF
