#!/bin/bash
set -e
mvn -q test-compile
# stable ids: the numbers R.java gives
awk '/class/{t=$5} / = 0x/{print "com.sellerex.books23272:" t "/" $4 "=" substr($6,1,10)}' src/main/java/com/sellerex/books23272/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
for a in ~/.m2/repository/androidx/test/monitor/*/*.aar; do unzip -p $a classes.jar | (cd target/test-classes && jar x); done
mvn test "$@"
