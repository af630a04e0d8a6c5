#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# copy-dependencies put in target/aars, rewrites their resources into the forms Debian's aapt
# (aapt 1) reads, puts their classes on the class path (target/classes, test AARs in
# target/test-classes), generates R and target/resources.ap_ with aapt, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
base=$(pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/unpacked/$name
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
            's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; if (/<attr\b[^>]*name="android:/) { s# format="[^"]*"##g }' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
    classes=$target/classes
    case "$name" in monitor-*) classes=$target/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
done
# aapt 2 lets a styleable name an attribute that no library defines; aapt 1 needs a definition.
rm -rf "$target/unpacked/undefined-attrs"
mkdir -p "$target/unpacked/undefined-attrs/res/values"
python3 - "$target/unpacked" <<'PY'
import glob, re, sys
defined, used = set(), set()
for path in glob.glob(sys.argv[1] + "/*/res/values*/*.xml"):
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    for styleable in re.findall(r"<declare-styleable\b[^>]*[^/]>.*?</declare-styleable>", text, flags=re.S):
        for attrs in re.findall(r"<attr\b([^>]*)>", styleable):
            (defined if 'format="' in attrs or not attrs.endswith("/") else used).add(re.search(r'name="([^"]*)"', attrs).group(1))
    defined |= set(re.findall(r'<attr\b[^>]*name="([^"]*)"', re.sub(r"<declare-styleable\b[^>]*[^/]>.*?</declare-styleable>", "", text, flags=re.S)))
with open(sys.argv[1] + "/undefined-attrs/res/values/attrs.xml", "w") as out:
    out.write("<resources>\n")
    for name in sorted(n for n in used - defined if ":" not in n):
        out.write('    <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % name)
    out.write("</resources>\n")
PY
res_args+=(-S "$target/unpacked/undefined-attrs/res")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=learn.english.from.hindi1
PROPS
