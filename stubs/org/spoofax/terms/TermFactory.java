// Stand-in for the term library of the compiled strategies' runtime (served by no registry here): immutable terms with
// annotations, constructors made once per name and arity, and the usual text form of terms
// (Att(Name("x"),[]), [a,b], (a,b), "s", 1, 1.5, t{anno}) read and written.
package org.spoofax.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoTuple;
import org.spoofax.interpreter.terms.ITermFactory;

public class TermFactory implements ITermFactory {
  private static final ConcurrentHashMap<String, IStrategoConstructor> CONSTRUCTORS =
      new ConcurrentHashMap<>();
  private static final IStrategoTerm[] NONE = new IStrategoTerm[0];
  private static final IStrategoList EMPTY_LIST = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments) {
    if (arguments.length != constructor.getArity()) {
      throw new IllegalArgumentException(constructor + " takes " + constructor.getArity()
          + " arguments, not " + arguments.length);
    }
    return new Appl(constructor, arguments.clone(), EMPTY_LIST);
  }

  public IStrategoInt makeInt(int value) {
    return new IntTerm(value, EMPTY_LIST);
  }

  public IStrategoReal makeReal(double value) {
    return new RealTerm(value, EMPTY_LIST);
  }

  public IStrategoString makeString(String value) {
    return new StringTerm(value, EMPTY_LIST);
  }

  public IStrategoTuple makeTuple(IStrategoTerm... elements) {
    return new Tuple(elements.clone(), EMPTY_LIST);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList result = EMPTY_LIST;
    for (int i = elements.length - 1; i >= 0; i--) {
      result = makeListCons(elements[i], result);
    }
    return result;
  }

  private IStrategoList makeList(List<? extends IStrategoTerm> elements) {
    return makeList(elements.toArray(NONE));
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(head, tail, EMPTY_LIST);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    if (annotations == null) {
      annotations = EMPTY_LIST;
    }
    if (term.getAnnotations() == annotations) {
      return term;
    }
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        return new Appl(((IStrategoAppl) term).getConstructor(), term.getAllSubterms(), annotations);
      case IStrategoTerm.LIST:
        IStrategoList list = (IStrategoList) term;
        return list.isEmpty() ? new ListTerm(null, null, annotations)
            : new ListTerm(list.head(), list.tail(), annotations);
      case IStrategoTerm.INT:
        return new IntTerm(((IStrategoInt) term).intValue(), annotations);
      case IStrategoTerm.REAL:
        return new RealTerm(((IStrategoReal) term).realValue(), annotations);
      case IStrategoTerm.STRING:
        return new StringTerm(((IStrategoString) term).stringValue(), annotations);
      case IStrategoTerm.TUPLE:
        return new Tuple(term.getAllSubterms(), annotations);
      default:
        return term;
    }
  }

  public IStrategoTerm parseFromString(String text) {
    Reader reader = new Reader(text);
    IStrategoTerm term = reader.term();
    reader.skipSpace();
    if (reader.pos != text.length()) {
      throw reader.error("end of text");
    }
    return term;
  }

  /** The term's text form, annotations included. */
  public static String toString(IStrategoTerm term) {
    StringBuilder out = new StringBuilder();
    write(term, out);
    return out.toString();
  }

  static void write(IStrategoTerm term, StringBuilder out) {
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        out.append(((IStrategoAppl) term).getConstructor().getName());
        if (term.getSubtermCount() > 0 || ((IStrategoAppl) term).getConstructor().getName().isEmpty()) {
          writeAll(term.getAllSubterms(), '(', ')', out);
        }
        break;
      case IStrategoTerm.LIST:
        List<IStrategoTerm> elements = new ArrayList<>();
        for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail()) {
          elements.add(l.head());
        }
        writeAll(elements.toArray(NONE), '[', ']', out);
        break;
      case IStrategoTerm.INT:
        out.append(((IStrategoInt) term).intValue());
        break;
      case IStrategoTerm.REAL:
        out.append(((IStrategoReal) term).realValue());
        break;
      case IStrategoTerm.STRING:
        out.append('"');
        for (char c : ((IStrategoString) term).stringValue().toCharArray()) {
          switch (c) {
            case '"': out.append("\\\""); break;
            case '\\': out.append("\\\\"); break;
            case '\n': out.append("\\n"); break;
            case '\r': out.append("\\r"); break;
            case '\t': out.append("\\t"); break;
            default: out.append(c);
          }
        }
        out.append('"');
        break;
      case IStrategoTerm.TUPLE:
        writeAll(term.getAllSubterms(), '(', ')', out);
        break;
      default:
        out.append(((IStrategoConstructor) term).getName()).append('/')
            .append(((IStrategoConstructor) term).getArity());
    }
    IStrategoList annos = term.getAnnotations();
    if (annos != null && !annos.isEmpty()) {
      List<IStrategoTerm> elements = new ArrayList<>();
      for (IStrategoList l = annos; !l.isEmpty(); l = l.tail()) {
        elements.add(l.head());
      }
      writeAll(elements.toArray(NONE), '{', '}', out);
    }
  }

  private static void writeAll(IStrategoTerm[] terms, char open, char close, StringBuilder out) {
    out.append(open);
    for (int i = 0; i < terms.length; i++) {
      if (i > 0) {
        out.append(',');
      }
      write(terms[i], out);
    }
    out.append(close);
  }

  private final class Reader {
    final String text;
    int pos;

    Reader(String text) {
      this.text = text;
    }

    IllegalArgumentException error(String expected) {
      return new IllegalArgumentException("term text: expected " + expected + " at " + pos);
    }

    void skipSpace() {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
        pos++;
      }
    }

    boolean at(char c) {
      skipSpace();
      if (pos < text.length() && text.charAt(pos) == c) {
        pos++;
        return true;
      }
      return false;
    }

    List<IStrategoTerm> sequence(char close) {
      List<IStrategoTerm> terms = new ArrayList<>();
      if (at(close)) {
        return terms;
      }
      do {
        terms.add(term());
      } while (at(','));
      if (!at(close)) {
        throw error("'" + close + "'");
      }
      return terms;
    }

    IStrategoTerm term() {
      skipSpace();
      if (pos >= text.length()) {
        throw error("a term");
      }
      char c = text.charAt(pos);
      IStrategoTerm term;
      if (at('[')) {
        term = makeList(sequence(']'));
      } else if (at('(')) {
        term = makeTuple(sequence(')').toArray(NONE));
      } else if (c == '"') {
        term = makeString(string());
      } else if (c == '-' || Character.isDigit(c)) {
        int start = pos++;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos))
            || ".eE".indexOf(text.charAt(pos)) >= 0)) {
          pos++;
        }
        String number = text.substring(start, pos);
        term = number.matches("-?\\d+") ? makeInt(Integer.parseInt(number))
            : makeReal(Double.parseDouble(number));
      } else if (Character.isLetter(c) || c == '_') {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos))
            || "_-'".indexOf(text.charAt(pos)) >= 0)) {
          pos++;
        }
        String name = text.substring(start, pos);
        IStrategoTerm[] arguments = at('(') ? sequence(')').toArray(NONE) : NONE;
        term = makeAppl(makeConstructor(name, arguments.length), arguments);
      } else {
        throw error("a term");
      }
      if (at('{')) {
        term = annotateTerm(term, makeList(sequence('}')));
      }
      return term;
    }

    String string() {
      StringBuilder value = new StringBuilder();
      pos++;
      while (pos < text.length() && text.charAt(pos) != '"') {
        char c = text.charAt(pos++);
        if (c == '\\' && pos < text.length()) {
          c = text.charAt(pos++);
          c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
        }
        value.append(c);
      }
      if (pos++ >= text.length()) {
        throw error("'\"'");
      }
      return value.toString();
    }
  }

  private abstract static class Term implements IStrategoTerm {
    final IStrategoList annotations;

    Term(IStrategoList annotations) {
      this.annotations = annotations;
    }

    public IStrategoList getAnnotations() {
      return annotations == null ? EMPTY_LIST : annotations;
    }

    public int getSubtermCount() {
      return 0;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new IndexOutOfBoundsException(index);
    }

    public IStrategoTerm[] getAllSubterms() {
      IStrategoTerm[] result = new IStrategoTerm[getSubtermCount()];
      for (int i = 0; i < result.length; i++) {
        result[i] = getSubterm(i);
      }
      return result;
    }

    public boolean match(IStrategoTerm other) {
      if (this == other) {
        return true;
      }
      if (other == null || other.getTermType() != getTermType()
          || other.getSubtermCount() != getSubtermCount() || !matchValue(other)) {
        return false;
      }
      for (int i = 0; i < getSubtermCount(); i++) {
        if (!getSubterm(i).match(other.getSubterm(i))) {
          return false;
        }
      }
      IStrategoList mine = getAnnotations();
      IStrategoList theirs = other.getAnnotations();
      return mine == theirs || mine.match(theirs);
    }

    abstract boolean matchValue(IStrategoTerm other);

    @Override
    public boolean equals(Object other) {
      return other instanceof IStrategoTerm && match((IStrategoTerm) other);
    }

    @Override
    public int hashCode() {
      int hash = getTermType();
      for (int i = 0; i < getSubtermCount(); i++) {
        hash = hash * 31 + getSubterm(i).hashCode();
      }
      return hash;
    }

    @Override
    public String toString() {
      return TermFactory.toString(this);
    }
  }

  private static final class Constructor extends Term implements IStrategoConstructor {
    final String name;
    final int arity;

    Constructor(String name, int arity) {
      super(null);
      this.name = name;
      this.arity = arity;
    }

    public int getTermType() {
      return CTOR;
    }

    public String getName() {
      return name;
    }

    public int getArity() {
      return arity;
    }

    boolean matchValue(IStrategoTerm other) {
      return other == this;
    }

    @Override
    public int hashCode() {
      return name.hashCode() + arity;
    }
  }

  private static final class Appl extends Term implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] arguments;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] arguments, IStrategoList annotations) {
      super(annotations);
      this.constructor = constructor;
      this.arguments = arguments;
    }

    public int getTermType() {
      return APPL;
    }

    public IStrategoConstructor getConstructor() {
      return constructor;
    }

    public IStrategoTerm getArgument(int index) {
      return arguments[index];
    }

    public int getSubtermCount() {
      return arguments.length;
    }

    public IStrategoTerm getSubterm(int index) {
      return arguments[index];
    }

    boolean matchValue(IStrategoTerm other) {
      return ((IStrategoAppl) other).getConstructor() == constructor;
    }

    @Override
    public int hashCode() {
      return super.hashCode() * 31 + constructor.hashCode();
    }
  }

  private static final class Tuple extends Term implements IStrategoTuple {
    final IStrategoTerm[] elements;

    Tuple(IStrategoTerm[] elements, IStrategoList annotations) {
      super(annotations);
      this.elements = elements;
    }

    public int getTermType() {
      return TUPLE;
    }

    public int getSubtermCount() {
      return elements.length;
    }

    public IStrategoTerm getSubterm(int index) {
      return elements[index];
    }

    boolean matchValue(IStrategoTerm other) {
      return true;
    }
  }

  private static final class ListTerm extends Term implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations) {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = tail == null ? 0 : tail.size() + 1;
    }

    public int getTermType() {
      return LIST;
    }

    public IStrategoTerm head() {
      if (head == null) {
        throw new IllegalStateException("head of an empty list");
      }
      return head;
    }

    public IStrategoList tail() {
      if (tail == null) {
        throw new IllegalStateException("tail of an empty list");
      }
      return tail;
    }

    public boolean isEmpty() {
      return size == 0;
    }

    public int size() {
      return size;
    }

    public int getSubtermCount() {
      return size;
    }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList list = this;
      for (int i = 0; i < index; i++) {
        list = list.tail();
      }
      return list.head();
    }

    @Override
    public IStrategoTerm[] getAllSubterms() {
      IStrategoTerm[] result = new IStrategoTerm[size];
      IStrategoList list = this;
      for (int i = 0; i < size; i++, list = list.tail()) {
        result[i] = list.head();
      }
      return result;
    }

    @Override
    public boolean match(IStrategoTerm other) {
      if (this == other) {
        return true;
      }
      if (other == null || other.getTermType() != LIST || ((IStrategoList) other).size() != size) {
        return false;
      }
      IStrategoList mine = this;
      IStrategoList theirs = (IStrategoList) other;
      while (true) {
        IStrategoList mineAnnos = mine.getAnnotations();
        IStrategoList theirAnnos = theirs.getAnnotations();
        if (mineAnnos != theirAnnos && !mineAnnos.match(theirAnnos)) {
          return false;
        }
        if (mine.isEmpty()) {
          return true;
        }
        if (!mine.head().match(theirs.head())) {
          return false;
        }
        mine = mine.tail();
        theirs = theirs.tail();
      }
    }

    boolean matchValue(IStrategoTerm other) {
      return true;
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(getAllSubterms()) + LIST;
    }
  }

  private static final class IntTerm extends Term implements IStrategoInt {
    final int value;

    IntTerm(int value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() {
      return INT;
    }

    public int intValue() {
      return value;
    }

    boolean matchValue(IStrategoTerm other) {
      return ((IStrategoInt) other).intValue() == value;
    }

    @Override
    public int hashCode() {
      return value;
    }
  }

  private static final class RealTerm extends Term implements IStrategoReal {
    final double value;

    RealTerm(double value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() {
      return REAL;
    }

    public double realValue() {
      return value;
    }

    boolean matchValue(IStrategoTerm other) {
      return ((IStrategoReal) other).realValue() == value;
    }

    @Override
    public int hashCode() {
      return Double.hashCode(value);
    }
  }

  private static final class StringTerm extends Term implements IStrategoString {
    final String value;

    StringTerm(String value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() {
      return STRING;
    }

    public String stringValue() {
      return value;
    }

    boolean matchValue(IStrategoTerm other) {
      return ((IStrategoString) other).stringValue().equals(value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }
  }
}
