#!/usr/bin/env bash
# Unpacks the .aar libraries that Maven copied to target/aars (classes into target/classes,
# androidx.test:monitor into target/test-classes), compiles the app's resources with theirs
# through Debian's aapt into R classes and target/resources.ap_, and writes Robolectric's
# test_config.properties. Called by the pom in generate-sources: android-prepare.sh BASEDIR TARGET
set -euo pipefail
base=$1 t=$2
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=""
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar) d="$t/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  dest="$t/classes"
  case $n in monitor-*) dest="$t/test-classes" ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  if [ -d "$d/res" ]; then
    # Debian's aapt reads <item type="id"/> but not the newer <id/> form.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs$pkg:"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" -I "$fw" --extra-packages "${pkgs}stark.common.api" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ruantiankong.lcxx
CFG
