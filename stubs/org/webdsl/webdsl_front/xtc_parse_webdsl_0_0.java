// Stand-in for the web application compiler's parser xtc-parse-webdsl (served by no registry here).
package org.webdsl.webdsl_front;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;

/**
 * FILE(path) -> the abstract syntax of the application file, for the part of the language a data model
 * uses: Application(name, defs) or Module(name, defs); in defs Imports(path) (the module's path,
 * taken from the directory of this file, without ".app"), Entity(name, super, props),
 * EntityNoSuper(name, props), SessionEntity(name, props, []); in props Property(name, kind, sort,
 * annos) or, without annotations, PropertyNoAnno(name, kind, sort), where kind is Simple() for
 * "::", Ref() for "->", Comp() for "<>", sort SimpleSort(x) or GenericSort(x, [sorts]) as in
 * List&lt;X&gt;, and annos SimpleAnno(text), InverseAnno(entity, property) for inverse=E.p,
 * CollationAnno(c), SingleParamAnno(name, value) for name=value. Everything else (pages,
 * functions, derived properties, ...) is skipped. Fails when the file cannot be read or does not
 * start with an application or module header.
 */
public class xtc_parse_webdsl_0_0 extends Strategy {
  /**
   * Turns the file into terms through a regular-expression tokenizer and a hand-written scan over
   * the token list, not a grammar, so text it does not recognise is stepped over token by token;
   * the library's grammar-driven parser would fail with a syntax error there, but this stub fails
   * only when the path is not a FILE term, the file cannot be read, or the header is missing.
   */
  public static xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

  private static final Pattern TOKEN = Pattern.compile(
      "\\s+|//[^\\n]*|/\\*(?s:.*?)\\*/|\"(?:[^\"\\\\]|\\\\.)*\"|[A-Za-z_][A-Za-z0-9_]*|[0-9]+"
      + "|::|->|<>|:=|.");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    if (current.getTermType() != IStrategoTerm.APPL
        || !((IStrategoAppl) current).getConstructor().getName().equals("FILE")) {
      return null;
    }
    String path = concat_strings_0_0.string(current.getSubterm(0));
    if (path == null) {
      return null;
    }
    String text;
    try {
      text = new String(Files.readAllBytes(context.file(path)), StandardCharsets.UTF_8);
    } catch (IOException | RuntimeException e) {
      return null;
    }
    String dir = concat_strings_0_0.string(dirname_0_0.instance.invoke(context,
        context.getFactory().makeString(path)));
    return new Parser(context.getFactory(), text, dir).file();
  }

  private static final class Parser {
    private final ITermFactory f;
    private final String dir;
    private final List<String> tokens = new ArrayList<>();
    private final List<Integer> lines = new ArrayList<>();
    private int at;

    Parser(ITermFactory f, String text, String dir) {
      this.f = f;
      this.dir = dir;
      Matcher m = TOKEN.matcher(text);
      int line = 1;
      while (m.find()) {
        String token = m.group();
        if (!token.isBlank() && !token.startsWith("//") && !token.startsWith("/*")) {
          tokens.add(token);
          lines.add(line);
        }
        line += token.chars().filter(c -> c == '\n').count();
      }
    }

    private String peek(int ahead) {
      return at + ahead < tokens.size() ? tokens.get(at + ahead) : "";
    }

    private String next() {
      String token = peek(0);
      at++;
      return token;
    }

    private boolean eat(String token) {
      if (peek(0).equals(token)) {
        at++;
        return true;
      }
      return false;
    }

    private boolean isName(String token) {
      return !token.isEmpty() && (Character.isLetter(token.charAt(0)) || token.charAt(0) == '_');
    }

    /** The tokens up to the end of the current token's line, joined. */
    private String restOfLine() {
      int line = lines.get(at - 1);
      StringBuilder text = new StringBuilder();
      while (at < tokens.size() && lines.get(at) == line) {
        text.append(tokens.get(at++));
      }
      return text.toString();
    }

    /** Skips a balanced block from its open token. */
    private void skipBlock(String open, String close) {
      int depth = 0;
      do {
        if (peek(0).equals(open)) {
          depth++;
        } else if (peek(0).equals(close)) {
          depth--;
        }
        at++;
      } while (depth > 0 && at < tokens.size());
    }

    private IStrategoTerm appl(String name, IStrategoTerm... args) {
      return f.makeAppl(f.makeConstructor(name, args.length), args);
    }

    IStrategoTerm file() {
      String header = peek(0);
      if (!(header.equals("application") || header.equals("module"))) {
        return null;
      }
      at++;
      String name = restOfLine();
      List<IStrategoTerm> defs = new ArrayList<>();
      while (at < tokens.size()) {
        String token = tokens.get(at++);
        if (token.equals("imports")) {
          String module = restOfLine();
          defs.add(appl("Imports", f.makeString(dir.equals(".") ? module : dir + "/" + module)));
        } else if (token.equals("section")) {
          restOfLine();
        } else if (token.equals("entity") && isName(peek(0))) {
          String entity = next();
          String superEntity = eat(":") ? next() : null;
          IStrategoTerm props = body();
          defs.add(superEntity == null ? appl("EntityNoSuper", f.makeString(entity), props)
              : appl("Entity", f.makeString(entity), f.makeString(superEntity), props));
        } else if (token.equals("session") && isName(peek(0))) {
          String entity = next();
          defs.add(appl("SessionEntity", f.makeString(entity), body(), f.makeList()));
        } else if (token.equals("{")) {
          at--;
          skipBlock("{", "}");
        }
      }
      return appl(header.equals("application") ? "Application" : "Module", f.makeString(name),
          f.makeList(defs.toArray(new IStrategoTerm[0])));
    }

    /** { members } -> the list of its properties. */
    private IStrategoTerm body() {
      List<IStrategoTerm> props = new ArrayList<>();
      if (!eat("{")) {
        return f.makeList();
      }
      while (at < tokens.size() && !eat("}")) {
        String kind = peek(1);
        if (isName(peek(0)) && (kind.equals("::") || kind.equals("->") || kind.equals("<>"))) {
          String name = tokens.get(at);
          at += 2;
          IStrategoTerm sort = sort();
          IStrategoTerm annos = peek(0).equals("(") ? annos() : null;
          if (eat(":=")) {
            restOfLine();
            continue;
          }
          IStrategoTerm kindTerm = appl(kind.equals("::") ? "Simple" : kind.equals("->") ? "Ref"
              : "Comp");
          props.add(annos == null ? appl("PropertyNoAnno", f.makeString(name), kindTerm, sort)
              : appl("Property", f.makeString(name), kindTerm, sort, annos));
        } else if (peek(0).equals("{")) {
          skipBlock("{", "}");
        } else if (peek(0).equals("(")) {
          skipBlock("(", ")");
        } else {
          at++;
        }
      }
      return f.makeList(props.toArray(new IStrategoTerm[0]));
    }

    private IStrategoTerm sort() {
      String name = next();
      if (!eat("<")) {
        return appl("SimpleSort", f.makeString(name));
      }
      List<IStrategoTerm> args = new ArrayList<>();
      do {
        args.add(sort());
      } while (eat(","));
      eat(">");
      return appl("GenericSort", f.makeString(name), f.makeList(args.toArray(new IStrategoTerm[0])));
    }

    /** ( anno, ... ) -> the list of annotations. */
    private IStrategoTerm annos() {
      List<IStrategoTerm> annos = new ArrayList<>();
      eat("(");
      while (at < tokens.size() && !eat(")")) {
        List<String> words = new ArrayList<>();
        while (at < tokens.size() && !peek(0).equals(",") && !peek(0).equals(")")) {
          if (peek(0).equals("(")) {
            skipBlock("(", ")");
          } else {
            words.add(next());
          }
        }
        eat(",");
        if (words.size() == 5 && words.get(0).equals("inverse") && words.get(1).equals("=")
            && words.get(3).equals(".")) {
          annos.add(appl("InverseAnno", f.makeString(words.get(2)), f.makeString(words.get(4))));
        } else if (words.size() == 3 && words.get(1).equals("=")) {
          annos.add(words.get(0).equals("collation") ? appl("CollationAnno", f.makeString(words.get(2)))
              : appl("SingleParamAnno", f.makeString(words.get(0)), f.makeString(words.get(2))));
        } else if (!words.isEmpty()) {
          annos.add(appl("SimpleAnno", f.makeString(String.join(" ", words))));
        }
      }
      return f.makeList(annos.toArray(new IStrategoTerm[0]));
    }
  }
}
