// Stand-in for the key that the merged TaggedWrapper's keyed converter role is given (shrunk name); plain: no line
// shows its members.
package unnamed

interface ConversionKey
