#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aars, compiles their res together with the app's
# using Debian's aapt (one id set for the app's R and every library's R), packs the assets into
# <target>/resources.ap_ for Robolectric, and puts each AAR's classes.jar into <target>/classes
# (those of test-only AARs into <target>/test-classes).
set -euo pipefail
target="$1"
aars="$target/aars"
unpacked="$target/aars-unpacked"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Old aapt reads neither <id name="x"/> nor a format on an android: attr in a styleable.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        res_args+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$package" ]; then
        packages+=("$package")
    fi
done

# AARs that only the tests use (Robolectric's androidx.test) give their classes alone.
mkdir -p "$target/test-classes"
for aar in "$target/test-aars"/*.aar; do
    if [ ! -f "$aars/$(basename "$aar")" ]; then
        unzip -q -o -j "$aar" classes.jar -d "$unpacked/test"
        unzip -q -o "$unpacked/test/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$gen" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" \
    -I "$framework" \
    -A src/main/assets \
    -F "$target/resources.ap_"
