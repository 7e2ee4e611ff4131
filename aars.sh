#!/bin/bash
# Puts the classes of the AARs listed in target/aars into target/classes and makes the R classes with aapt.
set -e
cd "$(dirname "$0")"
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes
res=() packages=() i=0
for aar in $(tr ':' ' ' < target/aars); do
    dir=target/aar/$((i++))
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
javac -nowarn -d target/classes $(find target/r -name '*.java')
