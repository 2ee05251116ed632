#!/usr/bin/env bash
# Compiles res/ and the manifest with aapt: R.java for the build, resources.ap_ for Robolectric.
set -e
mkdir -p target/generated-sources/r target/classes/com/android/tools
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=media.voicerecorder.audiorecorder.callrecorder\n' \
  "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/classes/com/android/tools/test_config.properties
