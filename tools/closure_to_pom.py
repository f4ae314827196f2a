#!/usr/bin/env python3
"""Turns the output of aar_closure.py into a flat list of <dependency> elements, each with
every transitive dependency excluded (AARs provided), to paste into a library module's pom.xml."""
import sys

for line in sys.stdin:
    line = line.strip()
    if not line or line.startswith("#"):
        continue
    g, a, v, t = line.split(":")
    # an AAR's classes reach dependants through this module's own jar, not the AAR itself
    typ = "<type>aar</type><scope>provided</scope>" if t == "aar" else ""
    print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
          f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
