// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;

/** The state of one run: the term factory, the frame stack, and the dynamic rule tables. */
public class Context {
  private final ITermFactory factory;
  private final List<String> frames = new ArrayList<>();
  /** Dynamic rule and hashtable state of the strategy library, by table name. */
  public final Map<IStrategoTerm, Map<IStrategoTerm, IStrategoTerm>> tables = new HashMap<>();

  public Context() {
    factory = new TermFactory();
    streams = new HashMap<>();
    // Only Stream(1) and Stream(2) are registered, so Stream(0) or the name stdin gives null here,
    // whereas the real runtime's IO agent also provides standard input as descriptor 0.
    streams.put(streamTerm(1), System.out);
    streams.put(streamTerm(2), System.err);
  }

  /** A forked child: same factory and streams, copies of the frames and the tables, own pid. */
  private Context(Context parent) {
    factory = parent.factory;
    frames.addAll(parent.frames);
    parent.tables.forEach((name, table) -> tables.put(name, new HashMap<>(table)));
    streams = parent.streams;
    directory = parent.directory;
    pid = NEXT_CHILD_PID.getAndIncrement();
  }

  // State of the strategy library (org.strategoxt.stratego_lib).

  private static final AtomicInteger NEXT_STREAM = new AtomicInteger(3);
  private static final AtomicInteger NEXT_CHILD_PID = new AtomicInteger(10_000_000);
  /** Open streams by their Stream(n) term: an Appendable to write to or a BufferedReader. */
  private final Map<IStrategoTerm, Object> streams;
  /** Exit statuses of finished in-process children not yet reaped by waitpid, by pid. */
  private final Map<Integer, Integer> children = new HashMap<>();
  /** The process id get-pid answers; in-process children get their own numbers. */
  public int pid = (int) ProcessHandle.current().pid();
  /** The random generator set-random-seed seeds. */
  public final Random random = new Random();
  /**
   * The working directory of the strategies, against which the file strategies resolve relative
   * names; the editor host sets the project directory. Null: the directory of the process.
   */
  public Path directory;

  /** The file of that name, relative names taken in {@link #directory}. */
  public Path file(String name) {
    return directory == null ? Path.of(name) : directory.resolve(name);
  }

  /**
   * Dynamic rules, as dr-set-rule and dr-undefine-rule keep them in {@link #tables} (rule name
   * -> key -> value; one scope, the last value set wins; keys compare as terms, annotations
   * included). A rule-reading strategy such as $Property_0_0 calls lookupRule with the rule name
   * (the string term the setter passes, e.g. editor_2.const273) and the key the setter used --
   * its input term (a property name, a pid), or the setter's constant key (e.g.
   * editor_2.constCons37) for a rule that applies to any term -- and gets the stored value, the
   * tuple (rule hash string, bound values...), or null when the rule is undefined for that key.
   * It then applies its aux_$Rule strategy to that value to get the right-hand side.
   */
  public IStrategoTerm lookupRule(IStrategoTerm name, IStrategoTerm key) {
    Map<IStrategoTerm, IStrategoTerm> table = tables.get(name);
    return table == null ? null : table.get(key);
  }

  public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    tables.computeIfAbsent(name, n -> new HashMap<>()).put(key, value);
  }

  public void undefineRule(IStrategoTerm name, IStrategoTerm key) {
    Map<IStrategoTerm, IStrategoTerm> table = tables.get(name);
    if (table != null) {
      table.remove(key);
    }
  }

  private IStrategoTerm streamTerm(int number) {
    return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(number));
  }

  /** Registers an open stream (an Appendable, or a BufferedReader) and returns its Stream(n). */
  public IStrategoTerm addStream(Object stream) {
    IStrategoTerm term = streamTerm(NEXT_STREAM.getAndIncrement());
    streams.put(term, stream);
    return term;
  }

  /** The open stream of a Stream(n) term (Stream(1), Stream(2) also as stdout, stderr), or null. */
  public Object getStream(IStrategoTerm term) {
    Object stream = streams.get(term);
    if (stream == null && (term.getTermType() == IStrategoTerm.APPL
        || term.getTermType() == IStrategoTerm.STRING)) {
      String name = term.getTermType() == IStrategoTerm.STRING
          ? ((IStrategoString) term).stringValue()
          : ((IStrategoAppl) term).getConstructor().getName();
      int number = List.of("stdin", "stdout", "stderr").indexOf(name.toLowerCase());
      stream = number < 0 ? null : streams.get(streamTerm(number));
    }
    return stream;
  }

  /** Forgets a stream and returns it (null when it was not open). */
  public Object removeStream(IStrategoTerm term) {
    return streams.remove(term);
  }

  /**
   * In-process stand-in for fork (the JVM cannot fork): runs s on term at once in a child copy of
   * this context (dynamic rules and hashtables copied, so the child's changes stay in the child;
   * streams shared) and keeps the child's exit status -- 0 when s succeeds, 1 when it fails, the
   * value of exit when it calls exit -- until {@link #waitChild} reaps it. Returns the child pid.
   */
  public int runChild(Strategy s, IStrategoTerm term) {
    Context child = new Context(this);
    int status;
    try {
      status = s.invoke(child, term) != null ? 0 : 1;
    } catch (StrategoExit e) {
      status = e.value;
    }
    children.put(child.pid, status);
    return child.pid;
  }

  /** The exit status of the finished child, removed from the table; null for no such child. */
  public Integer waitChild(int childPid) {
    return children.remove(childPid);
  }

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String name) {
    frames.add(name);
  }

  public void popOnSuccess() {
    frames.remove(frames.size() - 1);
  }

  public void popOnFailure() {
    frames.remove(frames.size() - 1);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs,
      IStrategoTerm[] targs) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoList names = factory.makeList();
        for (String frame : frames) {
          names = factory.makeListCons(factory.makeString(frame), names);
        }
        return names;
      }
      case "SSL_get_constructor":
        return constructorOf(targs[0]);
      case "SSL_get_arguments":
        return factory.makeList(targs[0].getTermType() == IStrategoTerm.APPL
            || targs[0].getTermType() == IStrategoTerm.TUPLE
            || targs[0].getTermType() == IStrategoTerm.LIST ? targs[0].getAllSubterms()
                : Term.NO_TERMS);
      case "SSL_mkterm":
        return makeTerm(targs[0], targs[1]);
      // This stub knows only the four primitives above and throws for any other name, whereas the
      // real runtime looks the name up among its registered primitive libraries.
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  private IStrategoTerm constructorOf(IStrategoTerm term) {
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      case IStrategoTerm.STRING:
        // A string's constructor is the string quoted, which mkterm turns back into the string.
        return factory.makeString("\"" + ((IStrategoString) term).stringValue() + "\"");
      default:
        return factory.annotateTerm(term, factory.makeList());
    }
  }

  private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments) {
    if (arguments.getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    IStrategoTerm[] subterms = arguments.getAllSubterms();
    switch (constructor.getTermType()) {
      case IStrategoTerm.STRING:
        String cname = ((IStrategoString) constructor).stringValue();
        if (subterms.length == 0 && cname.length() > 1 && cname.startsWith("\"")
            && cname.endsWith("\"")) {
          return factory.makeString(cname.substring(1, cname.length() - 1));
        }
        return cname.isEmpty() ? factory.makeTuple(subterms)
            : factory.makeAppl(factory.makeConstructor(cname, subterms.length), subterms);
      case IStrategoTerm.LIST:
        return arguments;
      default:
        return subterms.length == 0 ? constructor : null;
    }
  }
}
