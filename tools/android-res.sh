#!/usr/bin/env bash
# The Android steps Maven has no plugin for. Run by exec-maven-plugin at generate-sources, after
# maven-dependency-plugin has copied every .aar dependency to target/aars/. Usage: android-res.sh BASEDIR TARGET
#  1. unzips each AAR to target/aars/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     where kotlinc, javac and surefire see them (Maven puts no .aar on a class path);
#  2. runs aapt (Debian: aapt, android-framework-res = API 29) over src/main/res + the AARs' res/
#     (+ src/main/assets): R.java for the app and for every AAR package, and the resources apk;
#  0. compiles src/main/proto/*.proto with protoc (lite);
#  3. writes com/android/tools/test_config.properties, which points Robolectric at that apk.
set -euo pipefail
shopt -s nullglob
base=${1:?basedir}; target=${2:?build directory}
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ] || ! command -v unzip >/dev/null; then
  echo "android-res.sh: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi

# aapt (v1) rejects some resources written for aapt2; rewrite them in place:
#  values: <id name="x"/>  ->  <item type="id" name="x"/>
#  values: a format="..." repeated on an android: attr inside <declare-styleable>  ->  dropped
#  other xml: "@id/x" used before its "@+id/x"  ->  "@+id/x"
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
manifest_package() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
app_pkg=$(manifest_package "$base/src/main/AndroidManifest.xml")

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# The protobuf messages (src/main/proto) -> Java lite classes, with Debian's protoc.
rm -rf "$target/generated-sources/proto"; mkdir -p "$target/generated-sources/proto"
protos=("$base"/src/main/proto/*.proto)
if [ ${#protos[@]} -gt 0 ]; then
  command -v protoc >/dev/null || { echo "android-res.sh: apt-get install -y protobuf-compiler" >&2; exit 1; }
  protoc -I "$base/src/main/proto" --java_out=lite:"$target/generated-sources/proto" "${protos[@]}"
fi
rm -rf "$target/res"; mkdir -p "$target/res"
cp -r "$base/src/main/res" "$target/res/app"   # a copy: src/ is never rewritten
fix_res "$target/res/app"

res_args=(); pkgs=()
for aar in "$target"/aars/*.aar; do
  d=${aar%.aar}
  # An AAR still built against the old support library is rewritten to androidx first (Jetifier):
  # of the served ones, only SmartRefreshLayout's kernel.
  if [[ $(basename "$d") == refresh-layout-kernel-* ]]; then
    java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "$aar" "$d.jetified" 2>&1 | grep -v '^Note:' || true
    if [ -f "$d.jetified" ]; then mv -f "$d.jetified" "$aar"; fi   # none when already rewritten
  fi
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  # META-INF/*.kotlin_module stays: kotlinc needs it for a Kotlin library's top-level functions.
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$target/classes"; fi
  done
  if [ -d "$d/res" ]; then fix_res "$d/res"; res_args+=(-S "$d/res"); fi
  # An R class for each AAR whose R.txt is not empty (the others' code uses no R).
  if [ -s "$d/R.txt" ]; then pkgs+=("$(manifest_package "$d/AndroidManifest.xml")"); fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

# The app's res comes first: where names clash, the first -S wins.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$target/res/app" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} "${assets[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt also writes a Manifest.java (<permission> names) into every package: keep only the app's,
# and not even that one when src/main/java has its own (this project checks one in).
for f in $(find "$target/generated-sources/r" -name Manifest.java); do
  rel=${f#"$target/generated-sources/r/"}
  if [ "$rel" != "${app_pkg//.//}/Manifest.java" ] || [ -f "$base/src/main/java/$rel" ]; then rm -f "$f"; fi
done
# An AAR package whose R.java the project checks in (src/main/java/androidx/...) gets no second R.
for f in $(find "$target/generated-sources/r" -name R.java); do
  rel=${f#"$target/generated-sources/r/"}
  if [ -f "$base/src/main/java/$rel" ]; then rm -f "$f"; fi
done

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
EOF
