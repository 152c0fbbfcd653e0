#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes (on the compile and test
# class paths), and links the app's resources with theirs through Debian's aapt: R for the app and for each library
# package into target/generated-sources/r, and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
aars=target/aar
if [ ! -f target/classes/.aar-classes ] || [ pom.xml -nt target/classes/.aar-classes ]; then
	mkdir -p target/classes
	for aar in "$aars"/*.aar; do
		dir="${aar%.aar}"
		rm -rf "$dir" && mkdir -p "$dir"
		(cd "$dir" && jar xf "../$(basename "$aar")")
		(cd target/classes && jar xf "../../$dir/classes.jar")
		for lib in "$dir"/libs/*.jar; do
			if [ -f "$lib" ]; then (cd target/classes && jar xf "../../$lib"); fi
		done
		# aapt v1 rejects <id name="..."/> in values; the same entry as an item it reads
		if [ -d "$dir/res" ]; then
			find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
		fi
	done
	rm -rf target/classes/META-INF/MANIFEST.MF
	touch target/classes/.aar-classes
fi
res=()
packages=()
for aar in "$aars"/*.aar; do
	dir="${aar%.aar}"
	if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
	-M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk \
	-J target/generated-sources/r -F target/resources.ap_ \
	--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
