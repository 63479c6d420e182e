#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml): unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes on the class path (target/classes, test-only ones in target/test-classes), links
# the app's resources with theirs through Debian's aapt into R sources and target/resources.ap_, and writes the
# test_config.properties through which Robolectric finds the app.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r" "$target/merged-assets"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" \
    "$target/merged-assets"
cp -r src/main/assets/. "$target/merged-assets/"

res_args=()
packages=()
unpack() { # unpack AAR CLASSES_DIR
    local aar=$1 classes=$2 dir
    dir=$unpacked/$(basename "$aar" .aar)
    [ -d "$dir" ] && return 0
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/merged-assets/"
    if [ -s "$dir/R.txt" ]; then
        local package
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # androidx.cardview.R is the project's own, with fixed ids (src/main/java/androidx/cardview/R.java)
        [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
    return 0
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do unpack "$aar" "$target/test-classes"; done
rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A "$target/merged-assets" -I "$framework_res" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=$app_package
EOF
