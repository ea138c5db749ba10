#!/usr/bin/perl
# Writes one R.java per library package holding only the symbols that library's R.txt lists,
# with the ids aapt gave the app (from the app's R.txt), as AGP does for non-namespaced libraries.
# Usage: lib-r.pl <app R.txt> <gen dir> <package>=<lib R.txt>[,<lib R.txt>...] ...
use strict; use warnings;
my ($appR, $gen, @libs) = @ARGV;
my %val;  # "type name" -> [javaType, value]
open(my $fh, '<', $appR) or die "$appR: $!";
while (<$fh>) {
  chomp;
  next unless /^(int(?:\[\])?) (\w+) (\w+) (.*)$/;
  $val{"$2 $3"} = [$1, $4];
}
close $fh;
my $missing = 0;
for my $spec (@libs) {
  my ($pkg, $files) = split /=/, $spec, 2;
  my %want;  # type -> {name -> 1}
  for my $f (split /,/, $files) {
    open(my $lf, '<', $f) or die "$f: $!";
    while (<$lf>) { $want{$2}{$3} = 1 if /^(int(?:\[\])?) (\w+) (\w+) /; }
    close $lf;
  }
  (my $dir = "$gen/$pkg") =~ s{\.}{/}g;
  system('mkdir', '-p', $dir) == 0 or die;
  open(my $out, '>', "$dir/R.java") or die;
  print $out "/* Generated from the app's R.txt for the symbols of this library's R.txt. */\npackage $pkg;\n\npublic final class R {\n";
  for my $type (sort keys %want) {
    print $out "  public static final class $type {\n";
    for my $name (sort keys %{$want{$type}}) {
      my $v = $val{"$type $name"};
      if (!$v) { $missing++; next; }
      my ($jt, $value) = @$v;
      $value =~ s/^\{\s*(.*?)\s*\}$/{ $1 }/ if $jt eq 'int[]';
      print $out "    public static final $jt $name = $value;\n";
    }
    print $out "  }\n";
  }
  print $out "}\n";
  close $out;
}
print "lib-r: ", scalar(@libs), " library R classes", ($missing ? ", $missing symbols not in the app R.txt (skipped)" : ""), "\n";
