#!/usr/bin/env python3
"""Developer tool: recomputes sources-excluded.txt, the list of source files not yet in the build.

  python3 tools/update_excluded.py [all]

Starts from the current list (or, with `all`, from every file), compiles (Kotlin, then Java with Dagger), adds every
file the compilers name in an error to the list, and repeats until the build compiles. Take a file off the list by
hand, run this, and see whether it stays off. Needs a target/ prepared by one `mvn -B initialize`.
"""
import os
import re
import subprocess
import sys

os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
files = subprocess.run("git ls-files -c -o --exclude-standard src/main/java", shell=True, capture_output=True,
                       text=True).stdout.split()
sources = sorted(set(f[len("src/main/java/"):] for f in files if os.path.isfile(f)))
excluded = set() if "all" in sys.argv[1:] else set(l.strip() for l in open("sources-excluded.txt") if l.strip())
goals = ("antrun:run@app-sources antrun:run@resources build-helper:add-source@r-sources kotlin:compile@compile "
         "compiler:compile@hilt-modules compiler:compile@java")
for step in range(60):
    with open("sources-excluded.txt", "w") as out:
        out.write("".join(f + "\n" for f in sources if f in excluded))
    log = subprocess.run("mvn -B -o " + goals, shell=True, capture_output=True, text=True).stdout
    failing = set()
    for line in log.splitlines():
        if not (line.startswith("[ERROR]") or line.startswith("e:")):
            continue
        m = re.search(r"target/app-src/([\w/$.\-]+\.(?:kt|java))", line)
        if m:
            failing.add(m.group(1))
        # an error in a class Dagger wrote is the error of the source it wrote it for
        g = re.search(r"generated-sources/annotations/([\w/$]+?)(?:_Impl|_Factory|_MembersInjector)?\.java", line)
        if g and os.path.exists("src/main/java/" + g.group(1) + ".java"):
            failing.add(g.group(1) + ".java")
    done = "BUILD SUCCESS" in log
    print(f"step {step}: {len(excluded)} left out, errors in {len(failing)} files, compiles: {done}", flush=True)
    if done or not failing - excluded:
        if not done:
            print(log[-3000:])
        break
    excluded |= failing
