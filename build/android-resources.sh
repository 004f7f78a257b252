#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (Maven
# puts no AAR on a class path), their res is linked with the app's by Debian's aapt, which writes
# R for com.you.keci and each library package, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    # utilcodex's res needs appcompat, which the app doesn't use; only its plain utilities are called.
    if [ -d "$d/res" ] && [[ "$d" != *utilcodex* ]]; then
        # aapt 1 refuses <id name="x"/> in library values.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
done
# AARs whose classes alone are needed (their res is never read).
for aar in "$T"/aars-classes/*.aar; do
    unzip -qo -p "$aar" classes.jar > "$T/aar/classes.jar" && unzip -qo "$T/aar/classes.jar" -d "$T/classes"
done
rm -f "$T/aar/classes.jar"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
# Robolectric finds the app's manifest and resources through this file on the class path.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.you.keci
PROPS
