#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): unpacks the libraries that maven-dependency-plugin
# copied to target/libs (their classes into target/classes), patches copies of the AARs' res/ so
# that Debian's aapt (Android 10) takes them, and runs aapt for the resource apk and the R classes
# of the library packages. Needs the Debian packages aapt and android-framework-res.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$GEN"

unpack() { unzip -qo "$1" -d "$2"; rm -f "$2/module-info.class"; }
for jar in "$T"/libs/*.jar; do unpack "$jar" "$T/classes"; done
for aar in "$T"/libs/*.aar "$T"/libs/test/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$out"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unpack "$jar" "$out"; done
done
rm -rf "$T"/aar/*/res/*-v3[0-9]

# The mechanical changes aapt needs (../shared/BUILD-NOTES.md).
export T
find "$T"/aar/*/res -name '*.xml' -print0 | xargs -0 perl -0pi -e '
    BEGIN { for (glob "$ENV{T}/aar/*/res/values/values.xml") {
        open my $f, "<", $_; local $/; my $v = <$f>; $macro{$1} = $2 while $v =~ /<macro name="([^"]+)">([^<]*)</g } }
    s/\@macro\/([\w.]+)/$macro{$1}/g; s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    s/\s*<attr name="android:lStar"\/>//g;
    s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;'
find "$T"/aar/*/res -name '*.xml' -path '*/layout*' -print0 | xargs -0 perl -pi -e 's/"\@id\//"\@+id\//g'

# R classes for the library packages whose code reads them; the three R classes in src/main/java stay.
used=$(grep -rhoa '[a-z0-9_/]*/R\$' "$T/classes" | sort -u | sed 's|/R\$||; s|/|.|g')
packages=$(for m in "$T"/aar/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | cut -d'"' -f2; done |
    grep -Fxf <(echo "$used") | grep -vx 'androidx.cardview\|androidx.navigation.common' | sort -u | paste -sd:)
res=(-S src/main/res)
for dir in "$T"/aar/*/res; do res+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
    -J "$GEN" --extra-packages "$packages" -F "$T/resources.ap_"
rm "$GEN/com/dalterix/mod_human/R.java"

# The javadoc of the generated R classes is dropped, for compile time. android:lStar (API 31) is
# unknown to aapt, but core's code reads ColorStateListItem_android_lStar: put the attribute back
# in its sorted place in the generated ColorStateListItem.
find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e '
    s{\s*/\*\*.*?\*/}{}gs;
    s/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f,)/$1 0x0101055c,/;
    s/(ColorStateListItem_(alpha|lStar) = )(\d+)/$1.($3+1)/ge;
    s/(\n(\s*)public static final int ColorStateListItem_android_alpha = \d+;)/$1\n$2public static final int ColorStateListItem_android_lStar = 2;/;'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dalterix.mod_human
EOF
