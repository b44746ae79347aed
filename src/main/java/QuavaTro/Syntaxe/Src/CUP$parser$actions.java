/*
 * Builds the abstract syntax tree, made of Arbre nodes tagged with Noeud kinds, while a CUP LR
 * parser reduces grammar rules. The parser calls the dispatch method with the number of the rule
 * it is reducing. That case reads the rule's semantic values from the parse stack at fixed offsets
 * below _top, then builds a new Arbre or passes a child's tree up unchanged. It wraps the result
 * in a new Symbol whose span runs from the rule's first stacked symbol to the top. List rules
 * build left-leaning chains that start from an empty node, and the start rule stops the parse once
 * the program tree is complete.
 */
package QuavaTro.Syntaxe.Src;

import QuavaTro.Global.Src.Arbre;
import QuavaTro.Global.Src.Noeud;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * Holds the semantic actions for the parser. The only state it keeps is the parser reference, and
 * every case reads that parser for two things: its symbol factory, which wraps each result, and
 * its current line number, which is stamped on nodes that have no better source for one.
 */
class CUP$parser$actions {
    /**
     * Set once in the constructor and never reassigned. Every case that wraps a result calls
     * getSymbolFactory on it, and cases that build leaf or empty nodes read numLigne from it.
     */
    private final parser parser;

    /**
     * Takes the parser whose factory and line counter the actions will use. It must not be null,
     * because the first reduction dereferences it.
     */
    CUP$parser$actions(parser parser) {
        this.parser = parser;
    }

    /**
     * Runs the action for one grammar rule and returns the Symbol that replaces the rule's
     * right-hand side on the stack. _top is the index of the top element, so elementAt(_top - k)
     * is the symbol k places below it and peek() is the same element as elementAt(_top). In each
     * newSymbol call the first Symbol argument is the leftmost symbol of the rule and the second
     * is the rightmost, which sets the span of the result. Any rule number outside 0 to 56 reaches
     * the default branch and throws.
     */
    @SuppressWarnings("rawtypes")
    public final Symbol CUP$parser$do_action(int action_number, lr_parser _parser, Stack _stack, int _top) throws Exception {
        // Each case number is a rule index taken from the parse tables. The name and number passed
        // to newSymbol must name the rule's left-hand nonterminal, or later goto lookups in the
        // tables will pick the wrong state.
        switch (action_number) {
            case 0: {
                Object RESULT = null;
                // Six symbols are on the stack for this rule: the leading token sits at _top - 5,
                // the declaration list at _top - 4 and the instruction list at _top - 2. The other
                // positions carry punctuation that has no tree value.
                int programleft = ((Symbol) _stack.elementAt(_top - 5)).left;
                int programright = ((Symbol) _stack.elementAt(_top - 5)).right;
                Object program = ((Symbol) _stack.elementAt(_top - 5)).value;
                int ldeleft = ((Symbol) _stack.elementAt(_top - 4)).left;
                int lderight = ((Symbol) _stack.elementAt(_top - 4)).right;
                Arbre lde = (Arbre) ((Symbol) _stack.elementAt(_top - 4)).value;
                int linstleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int linstright = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre linst = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                // The line stored on the Programme node is the left position of the leading token.
                // A program with no declarations still gets two children here, because an empty
                // declaration list is a Vide node rather than null.
                Arbre res = Arbre.creation2(Noeud.Programme, lde, linst, programleft);
                RESULT = res;
                // The span runs from the leading token at _top - 5 to the last symbol on top, so
                // it covers all six symbols of the rule.
                return parser.getSymbolFactory().newSymbol("program", 0, ((Symbol) _stack.elementAt(_top - 5)), ((Symbol) _stack.peek()), RESULT);
            }
            case 1: {
                Object RESULT = null;
                // This rule has two symbols: the program tree at _top - 1 and the closing token on
                // top.
                int programleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int programright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre program = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                RESULT = program;
                // The start symbol keeps the finished program tree as its value, so the caller
                // reads the result from this Symbol.
                Symbol res = parser.getSymbolFactory().newSymbol("$START", 0, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
                // done_parsing makes the LR driver leave its loop after this reduction. Without
                // it, the parser would keep asking the tables for actions past the end of the
                // input.
                _parser.done_parsing();
                return res;
            }
            case 2: {
                Object RESULT = null;
                // Three symbols take part in this rule: the list built so far at _top - 2, the new
                // declaration at _top - 1 and a terminator on top that is not kept.
                int ldeleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int lderight = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre lde = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int declleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int declright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre decl = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // The chain grows on the left. For two declarations d1 and d2 the result is
                // ListeDecl(ListeDecl(Vide, d1), d2), and its line comes from the older part of
                // the list.
                Arbre res = Arbre.creation2(Noeud.ListeDecl, lde, decl, lde.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_decl", 1, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 3: {
                Object RESULT = null;
                // The empty declaration list is a bare Vide node, not a ListeDecl wrapped around
                // Vide. Code that walks this chain has to stop on Vide. No stack symbol carries a
                // line here, so the parser's current line is used.
                Arbre res = Arbre.creation0(Noeud.Vide, parser.numLigne());
                RESULT = res;
                // Nothing is read from the stack, so both ends of the span are the symbol already
                // on top.
                return parser.getSymbolFactory().newSymbol("liste_decl", 1, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 4: {
                Object RESULT = null;
                // A declaration spans three symbols: the identifier list at _top - 2, a separator
                // at _top - 1 that is not read, and the type on top.
                int ideleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int ideright = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre ide = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int typeleft = ((Symbol) _stack.peek()).left;
                int typeright = ((Symbol) _stack.peek()).right;
                Arbre type = (Arbre) ((Symbol) _stack.peek()).value;
                // The Decl node pairs the names with their type and takes its line from the
                // identifier list. For two names a and b, the left child is the ListeIdent chain
                // that holds both of them.
                Arbre res = Arbre.creation2(Noeud.Decl, ide, type, ide.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("decl", 4, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 5: {
                Object RESULT = null;
                int ideleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int ideright = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre ide = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int suivleft = ((Symbol) _stack.peek()).left;
                int suivright = ((Symbol) _stack.peek()).right;
                Arbre suiv = (Arbre) ((Symbol) _stack.peek()).value;
                // The tree two below the top goes on the left and the tree on top goes on the
                // right. Because the single-name case below also starts with Vide on the left, a
                // list of names a, b, c nests as ListeIdent(ListeIdent(ListeIdent(Vide, a), b),
                // c).
                Arbre res = Arbre.creation2(Noeud.ListeIdent, ide, suiv, ide.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_idf", 5, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 6: {
                Object RESULT = null;
                int ideleft = ((Symbol) _stack.peek()).left;
                int ideright = ((Symbol) _stack.peek()).right;
                Arbre ide = (Arbre) ((Symbol) _stack.peek()).value;
                // Unlike the declaration list, this base case wraps the first name in a ListeIdent
                // node over Vide, so a one-name list still has a ListeIdent root.
                Arbre res = Arbre.creation2(Noeud.ListeIdent, Arbre.creation0(Noeud.Vide, parser.numLigne()), ide, ide.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_idf", 5, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 7: {
                Object RESULT = null;
                int ideleft = ((Symbol) _stack.peek()).left;
                int ideright = ((Symbol) _stack.peek()).right;
                Arbre id = (Arbre) ((Symbol) _stack.peek()).value;
                // A named type passes the identifier's tree through, so no extra node marks it as
                // a type.
                Arbre res = id;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("type", 6, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 8: {
                Object RESULT = null;
                int intervalleft = ((Symbol) _stack.peek()).left;
                int intervalright = ((Symbol) _stack.peek()).right;
                Arbre interval = (Arbre) ((Symbol) _stack.peek()).value;
                // An interval type passes up the Intervalle node from type_intervalle unchanged.
                Arbre res = interval;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("type", 6, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 9: {
                Object RESULT = null;
                // This array rule spans six symbols, from the token at _top - 5 to the element
                // type on top. Only the interval at _top - 3 and the element type are kept as
                // values.
                int intervalleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int intervalright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Arbre interval = (Arbre) ((Symbol) _stack.elementAt(_top - 3)).value;
                int typeleft = ((Symbol) _stack.peek()).left;
                int typeright = ((Symbol) _stack.peek()).right;
                Arbre type = (Arbre) ((Symbol) _stack.peek()).value;
                // The Tableau node takes its line from the interval. Because the element type can
                // itself be a Tableau, nested arrays come out as a right-leaning chain of Tableau
                // nodes.
                Arbre res = Arbre.creation2(Noeud.Tableau, interval, type, interval.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("type", 6, ((Symbol) _stack.elementAt(_top - 5)), ((Symbol) _stack.peek()), RESULT);
            }
            case 10: {
                Object RESULT = null;
                // Three symbols: the first bound at _top - 2, a separator at _top - 1 that is not
                // read, and the second bound on top.
                int constante1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int constante1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre constante1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int constante2left = ((Symbol) _stack.peek()).left;
                int constante2right = ((Symbol) _stack.peek()).right;
                Arbre constante2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Both bounds are stored as trees, not as numbers, because a bound can be a signed
                // constant or an identifier. Here -3 becomes MoinsUnaire over an integer leaf.
                Arbre res = Arbre.creation2(Noeud.Intervalle, constante1, constante2, constante1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("type_intervalle", 8, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 11: {
                Object RESULT = null;
                int constleft = ((Symbol) _stack.peek()).left;
                int constright = ((Symbol) _stack.peek()).right;
                // This rule has two symbols, a sign token at _top - 1 and the constant on top, so
                // the span starts one below the top.
                Arbre cons = (Arbre) ((Symbol) _stack.peek()).value;
                // Even a plus sign produces its own PlusUnaire node, so +3 keeps its sign in the
                // tree.
                Arbre res = Arbre.creation1(Noeud.PlusUnaire, cons, cons.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("constante", 9, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
            }
            case 12: {
                Object RESULT = null;
                int constleft = ((Symbol) _stack.peek()).left;
                int constright = ((Symbol) _stack.peek()).right;
                Arbre cons = (Arbre) ((Symbol) _stack.peek()).value;
                // The minus sign is kept as a MoinsUnaire node and is not folded into the integer
                // leaf. -5 is stored as MoinsUnaire(5), not as a leaf holding -5.
                Arbre res = Arbre.creation1(Noeud.MoinsUnaire, cons, cons.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("constante", 9, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
            }
            case 13: {
                Object RESULT = null;
                int constleft = ((Symbol) _stack.peek()).left;
                int constright = ((Symbol) _stack.peek()).right;
                Arbre cons = (Arbre) ((Symbol) _stack.peek()).value;
                // An unsigned constant passes its tree through with no wrapping node.
                Arbre res = cons;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("constante", 9, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 14: {
                Object RESULT = null;
                int xleft = ((Symbol) _stack.peek()).left;
                int xright = ((Symbol) _stack.peek()).right;
                // The integer token's value must be an Integer object. The cast unboxes it before
                // it goes to the leaf builder.
                int x = (Integer) ((Symbol) _stack.peek()).value;
                // The leaf's line is the parser's current line at reduction time, because the
                // token's own position is not used.
                Arbre res = Arbre.creationEntier(x, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("const", 10, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 15: {
                Object RESULT = null;
                int ideleft = ((Symbol) _stack.peek()).left;
                int ideright = ((Symbol) _stack.peek()).right;
                Arbre id = (Arbre) ((Symbol) _stack.peek()).value;
                // A constant can name an identifier, and this case reuses that identifier's tree.
                Arbre res = id;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("const", 10, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 16: {
                Object RESULT = null;
                int xleft = ((Symbol) _stack.peek()).left;
                int xright = ((Symbol) _stack.peek()).right;
                // The identifier token's value is its text as a String, and that text becomes an
                // identifier leaf.
                String x = (String) ((Symbol) _stack.peek()).value;
                Arbre res = Arbre.creationIdent(x, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("idf", 7, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 17: {
                Object RESULT = null;
                int linstleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int linstright = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre linst = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int instleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int instright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre inst = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // Instruction lists grow on the left in the same way as declaration lists. For
                // instructions a, b, c the reductions give ListeInst(ListeInst(ListeInst(Vide, a),
                // b), c).
                Arbre res = Arbre.creation2(Noeud.ListeInst, linst, inst, linst.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_inst", 2, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 18: {
                Object RESULT = null;
                // Two symbols: the instruction at _top - 1 and a terminator on top.
                int instleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int instright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre inst = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // The first instruction is wrapped over a Vide node, and here that Vide takes the
                // instruction's own line rather than the parser's line.
                Arbre res = Arbre.creation2(Noeud.ListeInst, Arbre.creation0(Noeud.Vide, inst.getNumLigne()), inst, inst.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_inst", 2, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
            }
            case 19: {
                Object RESULT = null;
                // No value is read from the stack. The rule produces a Nop node stamped with the
                // current line, so an instruction that does nothing still fills a slot in the
                // list.
                Arbre res = Arbre.creation0(Noeud.Nop, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 20: {
                Object RESULT = null;
                // The assignment has three symbols: the target place at _top - 2, the assignment
                // token at _top - 1 and the expression on top.
                int placeleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int placeright = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre place = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int affectleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int affectright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Object affect = ((Symbol) _stack.elementAt(_top - 1)).value;
                int expleft = ((Symbol) _stack.peek()).left;
                int expright = ((Symbol) _stack.peek()).right;
                Arbre exp = (Arbre) ((Symbol) _stack.peek()).value;
                // The line is taken from the assignment token's left position, not from the target
                // place. The Affect node keeps the target on the left and the value on the right.
                Arbre res = Arbre.creation2(Noeud.Affect, place, exp, affectleft);
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 21: {
                Object RESULT = null;
                int pourleft = ((Symbol) _stack.elementAt(_top - 4)).left;
                int pourright = ((Symbol) _stack.elementAt(_top - 4)).right;
                Object pour = ((Symbol) _stack.elementAt(_top - 4)).value;
                int pasleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int pasright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Arbre pas = (Arbre) ((Symbol) _stack.elementAt(_top - 3)).value;
                int linstleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int linstright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre linst = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // A loop node holds the pas tree at _top - 3 and the body at _top - 1. The pas
                // tree carries the loop variable, both bounds and the direction, so this node has
                // only two children.
                Arbre res = Arbre.creation2(Noeud.Pour, pas, linst, pourleft);
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 4)), ((Symbol) _stack.peek()), RESULT);
            }
            case 22: {
                Object RESULT = null;
                // The while rule has five symbols: its keyword at _top - 4, the condition at _top
                // - 3, a token at _top - 2 that is not read, the body at _top - 1, and a closing
                // token on top.
                int tantqueleft = ((Symbol) _stack.elementAt(_top - 4)).left;
                int tantqueright = ((Symbol) _stack.elementAt(_top - 4)).right;
                Object tantque = ((Symbol) _stack.elementAt(_top - 4)).value;
                int expleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int expright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Arbre exp = (Arbre) ((Symbol) _stack.elementAt(_top - 3)).value;
                int linstleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int linstright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre linst = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;

                // The TantQue node holds the condition first and the body second, and its line is
                // the keyword's left position.
                Arbre res = Arbre.creation2(Noeud.TantQue, exp, linst, tantqueleft);
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 4)), ((Symbol) _stack.peek()), RESULT);
            }
            case 23: {
                Object RESULT = null;
                // This form has five symbols and no else branch. The keyword, the condition and
                // the body sit at the same offsets as in the while rule.
                int sileft = ((Symbol) _stack.elementAt(_top - 4)).left;
                int siright = ((Symbol) _stack.elementAt(_top - 4)).right;
                Object si = ((Symbol) _stack.elementAt(_top - 4)).value;
                int expleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int expright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Arbre exp = (Arbre) ((Symbol) _stack.elementAt(_top - 3)).value;
                int linstleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int linstright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre linst = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // Every Si node gets three children. When there is no else branch, a Vide node
                // stamped with the current line stands in the third slot, so code that reads Si
                // nodes can always find an else slot.
                Arbre res = Arbre.creation3(Noeud.Si, exp, linst, Arbre.creation0(Noeud.Vide, parser.numLigne()), sileft);

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 4)), ((Symbol) _stack.peek()), RESULT);
            }
            case 24: {
                Object RESULT = null;
                // The form with an else branch spans seven symbols: the keyword at _top - 6, the
                // condition at _top - 5, the then-list at _top - 3, the else-list at _top - 1, and
                // tokens in the positions between them.
                int sileft = ((Symbol) _stack.elementAt(_top - 6)).left;
                int siright = ((Symbol) _stack.elementAt(_top - 6)).right;
                Object si = ((Symbol) _stack.elementAt(_top - 6)).value;
                int expleft = ((Symbol) _stack.elementAt(_top - 5)).left;
                int expright = ((Symbol) _stack.elementAt(_top - 5)).right;
                Arbre exp = (Arbre) ((Symbol) _stack.elementAt(_top - 5)).value;
                int linst1left = ((Symbol) _stack.elementAt(_top - 3)).left;
                int linst1right = ((Symbol) _stack.elementAt(_top - 3)).right;
                Arbre linst1 = (Arbre) ((Symbol) _stack.elementAt(_top - 3)).value;
                int linst2left = ((Symbol) _stack.elementAt(_top - 1)).left;
                int linst2right = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre linst2 = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                Arbre res = Arbre.creation3(Noeud.Si, exp, linst1, linst2, sileft);
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 6)), ((Symbol) _stack.peek()), RESULT);
            }
            case 25: {
                Object RESULT = null;
                // Writing spans four symbols: its keyword at _top - 3, an opening token, the
                // expression list at _top - 1 and a closing token on top.
                int writeleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int writeright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Object write = ((Symbol) _stack.elementAt(_top - 3)).value;
                int lexpleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int lexpright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre lexp = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // The Ecriture node has one child, the whole ListeExp chain, so every value to
                // print sits under a single node. Its line is the keyword's left position.
                Arbre res = Arbre.creation1(Noeud.Ecriture, lexp, writeleft);
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 3)), ((Symbol) _stack.peek()), RESULT);
            }
            case 26: {
                Object RESULT = null;
                int readleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int readright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Object read = ((Symbol) _stack.elementAt(_top - 3)).value;
                int placeleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int placeright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre place = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // Reading uses the same layout as writing. Its only child is the place that
                // receives the input.
                Arbre res = Arbre.creation1(Noeud.Lecture, place, readleft);
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.elementAt(_top - 3)), ((Symbol) _stack.peek()), RESULT);
            }
            case 27: {
                Object RESULT = null;
                // Like the Nop case, nothing is read from the stack. The Ligne node only records
                // the current line number.
                Arbre res = Arbre.creation0(Noeud.Ligne, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("inst", 3, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 28: {
                Object RESULT = null;
                int ideleft = ((Symbol) _stack.elementAt(_top - 4)).left;
                int ideright = ((Symbol) _stack.elementAt(_top - 4)).right;
                Arbre ide = (Arbre) ((Symbol) _stack.elementAt(_top - 4)).value;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // This rule has five symbols: the loop variable at _top - 4, the start bound at
                // _top - 2 and the end bound on top. The tokens between them are not kept, and the
                // direction is carried only by the node kind, Increment here or Decrement in the
                // next rule.
                Arbre res = Arbre.creation3(Noeud.Increment, ide, exp1, exp2, ide.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("pas", 11, ((Symbol) _stack.elementAt(_top - 4)), ((Symbol) _stack.peek()), RESULT);
            }
            case 29: {
                Object RESULT = null;
                int ideleft = ((Symbol) _stack.elementAt(_top - 4)).left;
                int ideright = ((Symbol) _stack.elementAt(_top - 4)).right;
                Arbre ide = (Arbre) ((Symbol) _stack.elementAt(_top - 4)).value;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // The same layout as the previous rule gives a Decrement node. A loop over a range
                // is told apart from its reverse only by this node kind.
                Arbre res = Arbre.creation3(Noeud.Decrement, ide, exp1, exp2, ide.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("pas", 11, ((Symbol) _stack.elementAt(_top - 4)), ((Symbol) _stack.peek()), RESULT);
            }
            case 30: {
                Object RESULT = null;
                // An expression list spans three symbols: the list so far at _top - 2, a separator
                // at _top - 1 and the new expression on top.
                int lexpleft = ((Symbol) _stack.elementAt(_top - 2)).left;
                int lexpright = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre lexp = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int expleft = ((Symbol) _stack.peek()).left;
                int expright = ((Symbol) _stack.peek()).right;
                Arbre exp = (Arbre) ((Symbol) _stack.peek()).value;
                // The chain grows on the left. The values 1, 2 give ListeExp(ListeExp(Vide, 1),
                // 2), so a walk that goes down the left side first reaches the values in source
                // order.
                Arbre res = Arbre.creation2(Noeud.ListeExp, lexp, exp, lexp.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_exp", 12, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 31: {
                Object RESULT = null;
                int expleft = ((Symbol) _stack.peek()).left;
                int expright = ((Symbol) _stack.peek()).right;
                Arbre exp = (Arbre) ((Symbol) _stack.peek()).value;
                // The base case wraps the first expression over a Vide node, as the instruction
                // list does. The Vide takes the parser's current line while the ListeExp takes the
                // expression's line.
                Arbre res = Arbre.creation2(Noeud.ListeExp, Arbre.creation0(Noeud.Vide, parser.numLigne()), exp, exp.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("liste_exp", 12, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 32: {
                Object RESULT = null;
                int factoleft = ((Symbol) _stack.peek()).left;
                int factoright = ((Symbol) _stack.peek()).right;
                Arbre facto = (Arbre) ((Symbol) _stack.peek()).value;
                // A factor becomes an expression with no added node, so plain values and places
                // reach operators as they are.
                Arbre res = facto;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 33: {
                Object RESULT = null;
                // This case and the binary cases after it share one layout: the left operand at
                // _top - 2, the operator token at _top - 1, which is not read, and the right
                // operand on top.
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // The operator is recorded only through the Noeud kind, and the node takes its
                // line from the left operand. How an input such as a + b * c nests comes from the
                // order in which the parse tables reduce these rules, not from code here.
                Arbre res = Arbre.creation2(Noeud.Et, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 34: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Ou is built the same way as Et: the left operand is the first child and the line
                // comes from it.
                Arbre res = Arbre.creation2(Noeud.Ou, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 35: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Comparisons build ordinary binary nodes. Egal keeps its operands in source
                // order.
                Arbre res = Arbre.creation2(Noeud.Egal, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 36: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // InfEgal keeps the left operand as the first child, so the direction of the
                // comparison depends on child order.
                Arbre res = Arbre.creation2(Noeud.InfEgal, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 37: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // SupEgal follows the same child order as InfEgal.
                Arbre res = Arbre.creation2(Noeud.SupEgal, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 38: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // NonEgal is built like Egal, with the operands in source order.
                Arbre res = Arbre.creation2(Noeud.NonEgal, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 39: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Inf keeps its operands in source order, with the left operand first.
                Arbre res = Arbre.creation2(Noeud.Inf, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 40: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Sup is built like Inf, with the left operand first.
                Arbre res = Arbre.creation2(Noeud.Sup, exp1, exp2, exp1.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 41: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Plus holds the left operand first and takes its line from that operand.
                Arbre res = Arbre.creation2(Noeud.Plus, exp1, exp2, exp1.getNumLigne());

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 42: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // For Moins the order of the children matters: a - b gives Moins(a, b), with the
                // left operand as the first child.
                Arbre res = Arbre.creation2(Noeud.Moins, exp1, exp2, exp1.getNumLigne());

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 43: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Mult holds its operands in source order, with the left operand first.
                Arbre res = Arbre.creation2(Noeud.Mult, exp1, exp2, exp1.getNumLigne());

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 44: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // DivReel is one of three division-like kinds, beside Reste and Quotient. Each one
                // comes from its own rule, so the operator token chooses the kind.
                Arbre res = Arbre.creation2(Noeud.DivReel, exp1, exp2, exp1.getNumLigne());

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 45: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Reste keeps the dividend as the first child and the divisor as the second.
                Arbre res = Arbre.creation2(Noeud.Reste, exp1, exp2, exp1.getNumLigne());

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 46: {
                Object RESULT = null;
                int exp1left = ((Symbol) _stack.elementAt(_top - 2)).left;
                int exp1right = ((Symbol) _stack.elementAt(_top - 2)).right;
                Arbre exp1 = (Arbre) ((Symbol) _stack.elementAt(_top - 2)).value;
                int exp2left = ((Symbol) _stack.peek()).left;
                int exp2right = ((Symbol) _stack.peek()).right;
                Arbre exp2 = (Arbre) ((Symbol) _stack.peek()).value;
                // Quotient uses the same operand order as Reste.
                Arbre res = Arbre.creation2(Noeud.Quotient, exp1, exp2, exp1.getNumLigne());

                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 47: {
                Object RESULT = null;
                // The unary rules span two symbols, the operator token at _top - 1 and the factor
                // on top. The new node takes its line from the factor.
                int factoleft = ((Symbol) _stack.peek()).left;
                int factoright = ((Symbol) _stack.peek()).right;
                Arbre facto = (Arbre) ((Symbol) _stack.peek()).value;
                Arbre res = Arbre.creation1(Noeud.PlusUnaire, facto, facto.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
            }
            case 48: {
                Object RESULT = null;
                int factoleft = ((Symbol) _stack.peek()).left;
                int factoright = ((Symbol) _stack.peek()).right;
                Arbre facto = (Arbre) ((Symbol) _stack.peek()).value;
                // At the expression level a minus sign also becomes MoinsUnaire, the same node
                // kind used for signed constants in type bounds.
                Arbre res = Arbre.creation1(Noeud.MoinsUnaire, facto, facto.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
            }
            case 49: {
                Object RESULT = null;
                int factoleft = ((Symbol) _stack.peek()).left;
                int factoright = ((Symbol) _stack.peek()).right;
                Arbre facto = (Arbre) ((Symbol) _stack.peek()).value;
                // Non wraps a single factor, so the negation applies only to the factor that
                // follows it.
                Arbre res = Arbre.creation1(Noeud.Non, facto, facto.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("exp", 13, ((Symbol) _stack.elementAt(_top - 1)), ((Symbol) _stack.peek()), RESULT);
            }
            case 50: {
                Object RESULT = null;
                int xleft = ((Symbol) _stack.peek()).left;
                int xright = ((Symbol) _stack.peek()).right;
                // This is the expression-level integer literal. It builds the same kind of leaf as
                // the constant rule, but it is reduced as facteur.
                int x = (Integer) ((Symbol) _stack.peek()).value;
                Arbre res = Arbre.creationEntier(x, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("facteur", 14, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 51: {
                Object RESULT = null;
                int xleft = ((Symbol) _stack.peek()).left;
                int xright = ((Symbol) _stack.peek()).right;
                // The real-number token's value must be a Float object, and it is unboxed before
                // the leaf is built.
                float x = (Float) ((Symbol) _stack.peek()).value;
                Arbre res = Arbre.creationReel(x, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("facteur", 14, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 52: {
                Object RESULT = null;
                int xleft = ((Symbol) _stack.peek()).left;
                int xright = ((Symbol) _stack.peek()).right;
                // A string literal's token value is its text, which becomes a string leaf stamped
                // with the current line.
                String x = (String) ((Symbol) _stack.peek()).value;
                Arbre res = Arbre.creationChaine(x, parser.numLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("facteur", 14, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 53: {
                Object RESULT = null;
                int placeleft = ((Symbol) _stack.peek()).left;
                int placeright = ((Symbol) _stack.peek()).right;
                Arbre place = (Arbre) ((Symbol) _stack.peek()).value;
                // A place used as a value passes its tree up unchanged, so a variable that is read
                // and a variable that is assigned share the same node shape.
                Arbre res = place;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("facteur", 14, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 54: {
                Object RESULT = null;
                // Grouping spans three symbols, with the inner expression at _top - 1. No node is
                // added for the grouping, so it shows only in how the returned tree nests.
                int expleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int expright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre exp = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                Arbre res = exp;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("facteur", 14, ((Symbol) _stack.elementAt(_top - 2)), ((Symbol) _stack.peek()), RESULT);
            }
            case 55: {
                Object RESULT = null;
                int identleft = ((Symbol) _stack.peek()).left;
                int identright = ((Symbol) _stack.peek()).right;
                Arbre ident = (Arbre) ((Symbol) _stack.peek()).value;
                // A bare identifier is the simplest place, and its tree is forwarded as it is.
                Arbre res = ident;
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("place", 15, ((Symbol) _stack.peek()), ((Symbol) _stack.peek()), RESULT);
            }
            case 56: {
                Object RESULT = null;
                // Indexing spans four symbols: the place being indexed at _top - 3, an opening
                // token, the index expression at _top - 1 and a closing token on top.
                int placeleft = ((Symbol) _stack.elementAt(_top - 3)).left;
                int placeright = ((Symbol) _stack.elementAt(_top - 3)).right;
                Arbre place = (Arbre) ((Symbol) _stack.elementAt(_top - 3)).value;
                int expleft = ((Symbol) _stack.elementAt(_top - 1)).left;
                int expright = ((Symbol) _stack.elementAt(_top - 1)).right;
                Arbre exp = (Arbre) ((Symbol) _stack.elementAt(_top - 1)).value;
                // Because the first child is itself a place, a[i][j] nests as Index(Index(a, i),
                // j), and the line comes from the innermost place.
                Arbre res = Arbre.creation2(Noeud.Index, place, exp, place.getNumLigne());
                RESULT = res;
                return parser.getSymbolFactory().newSymbol("place", 15, ((Symbol) _stack.elementAt(_top - 3)), ((Symbol) _stack.peek()), RESULT);
            }
            // Reached when the driver passes a rule number that has no case above. The exception
            // stops the parse instead of returning a Symbol for the wrong nonterminal.
            default:
                throw new Exception(
                        "Invalid action number found in internal parse table");
        }
    }
}
