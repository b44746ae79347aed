/*
 * Each Arbre carries one of these; ReglesTypage switches on the operator members, and a node's
 * toString starts with its name.
 */
package QuavaTro.Global.Src;

/**
 * Les genres de noeuds de l'arbre abstrait.
 */
public enum Noeud {
	Programme, ListeDecl, Decl, ListeIdent, Vide, Tableau, Intervalle, Ident, Entier, Reel, Chaine,
	ListeInst, Nop, Ligne, Affect, Pour, Increment, Decrement, TantQue, Si, Ecriture, Lecture,
	ListeExp, Et, Ou, Non, Egal, NonEgal, Inf, Sup, InfEgal, SupEgal, Plus, Moins, Mult, DivReel,
	Quotient, Reste, PlusUnaire, MoinsUnaire, Index, Conversion
}
